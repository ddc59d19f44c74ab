/*
 * Holds one shared ConstantFactory, created once when the class loads.
 */
package app.holders;

import factory.ConstantFactory;

public abstract class Factories {

    public static final ConstantFactory CONSTANT_FACTORY = new ConstantFactory(6);
}
