/*
 * Three position constants, START, IN and END, with nothing else.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

public enum AdPosition{
    START, IN, END;
}
