/*
 * Implements IFoo by logging fields x and y, joined with no separator, at error level under TAG.
 */
package best.mcpe.addons.pe.ModelTest;

import android.util.Log;

public class Foo implements IFoo {
    private static final String TAG = "Foo : ";
    int x;
    int y;

    public Foo() {
        this.x=x;this.y=y;
    }

    public Foo(int x, int y) {

    }

    @Override
    public void getXY() {
        Log.e(TAG, "" + this.x + this.y);
    }
}
