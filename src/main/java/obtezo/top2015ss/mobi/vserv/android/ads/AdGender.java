/*
 * Two constant values, MALE and FEMALE, with no further data.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

public enum AdGender{
    MALE, FEMALE;
}
