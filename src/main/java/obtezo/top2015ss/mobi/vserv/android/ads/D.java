/*
 * Thread that passes the receiver's field b to VservInstallReceiver.a.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

final class D extends Thread {
    private VservInstallReceiver a;

    D(VservInstallReceiver receiver)
    {
        super();
        this.a = receiver;
    }

    public final void run()
    {
        super.run();
        VservInstallReceiver.a(a.b);
    }
}
