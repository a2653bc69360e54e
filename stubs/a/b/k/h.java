package a.b.k;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class, which no registry here serves under
 * this name. Every member the screens call on it is android.app.Activity's.
 */
public class h extends Activity {
}
