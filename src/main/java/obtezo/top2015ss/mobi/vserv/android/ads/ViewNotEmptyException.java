/*
 * Checked exception with the four usual constructors, each passing its message and cause straight
 * to Exception.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

public class ViewNotEmptyException extends Exception {
	
	  public ViewNotEmptyException() {}

	  public ViewNotEmptyException(String msg) {
	    super(msg);
	  }

	  public ViewNotEmptyException(String message, Throwable cause) {
	    super(message, cause);
	  }

	  public ViewNotEmptyException(Throwable cause) {
	    super(cause);
	  }
	}
