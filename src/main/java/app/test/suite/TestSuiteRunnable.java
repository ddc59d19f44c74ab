/*
 * Passes one of two static steps of TestSuiteActivity to whatever runs this Runnable: kind 0 calls
 * c with the held activity, and any other kind calls d.
 */
package app.test.suite;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteRunnable implements Runnable {
    /**
     * Only 0 is told apart; every other value takes the default branch.
     */
    public final int kind;
    public final TestSuiteActivity activity;

    public TestSuiteRunnable(TestSuiteActivity testSuiteActivity, int kind) {
        this.kind = kind;
        this.activity = testSuiteActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TestSuiteActivity testSuiteActivity = this.activity;
                TestSuiteActivity.c(testSuiteActivity);
                return;
            }
            default: {
                TestSuiteActivity testSuiteActivity = this.activity;
                TestSuiteActivity.d(testSuiteActivity);
                return;
            }
        }
    }
}
