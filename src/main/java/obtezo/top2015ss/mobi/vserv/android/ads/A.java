/*
 * When run, reports a load success with a null ad to the controller's v.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

final class A implements Runnable {
    private VservAdController a;

    A(VservAdController controller)
    {
        this.a = controller;
    }

    public final void run()
    {
        a.v.onLoadSuccess(null);
    }
}
