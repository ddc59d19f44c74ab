/*
 * Names the function type of a callback that takes one value of any type and returns any value.
 */
package app.conversation

typealias SelectionListener = (Any?) -> Any?
