/*
 * Background thread that walks the controller map e. For each entry whose value is "false", it
 * sets the value to "true" and passes the key with code 2 to access$2600, so each key is sent
 * once. Any exception ends the pass silently.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

final class C extends Thread {
    private VservAdController.VservAdControllerInterface a;

    C(VservAdController.VservAdControllerInterface controllerInterface)
    {
        super();
        this.a = controllerInterface;
    }

    public final void run()
    {
        try
        {
            for(String key : a.a.e.keySet())
            {
                if(a.a.e.containsKey(key) && a.a.e.get(key).equals("false"))
                {
                    a.a.e.put(key, "true");
                    VservAdController.access$2600(a.a, key, 2);
                }
            }

        }
        catch(Exception exception) { }
    }
}
