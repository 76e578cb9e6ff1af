/*
 * Declares the single no-argument method getXY, which Foo implements by logging.
 */
package best.mcpe.addons.pe.ModelTest;

public interface IFoo {
    void getXY();
}
