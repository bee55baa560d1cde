// Stand-in for the Adflex ad SDK: the stand-in never fails to load, so no code is made.
package vn.adflex.ads;

public class ErrorCode {
}
