/*
 * When run, first empties the controller's map e, then calls its invokeApplication.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

final class B implements Runnable {
    private VservAdController a;

    B(VservAdController controller)
    {
        super();
        this.a = controller;
    }

    public final void run()
    {
        a.e.clear();
        a.invokeApplication();
    }
}
