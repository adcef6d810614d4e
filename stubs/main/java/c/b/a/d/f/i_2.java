// Stand-in for Google Play services tasks (com.google.android.gms.tasks), under the decompiled names that
// the project calls: a task, here always complete, that holds a result or an exception (Task).
package c.b.a.d.f;

import android.app.Activity;

public class i_2<TResult> {

    private final TResult result;
    private final Exception exception;

    private i_2(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <TResult> i_2<TResult> forResult(TResult result) {
        return new i_2<TResult>(result, null);
    }

    public static <TResult> i_2<TResult> forException(Exception exception) {
        return new i_2<TResult>(null, exception);
    }

    public boolean r() {
        return exception == null;
    }

    /**
     * The listener runs at once here; a real Task posts it later.
     */
    public i_2<TResult> b(Activity activity, d_2<TResult> listener) {
        listener.a(this);
        return this;
    }

    public i_2<TResult> e(e_2 listener) {
        if (!r()) {
            listener.a(exception);
        }
        return this;
    }

    public i_2<TResult> g(f_2<? super TResult> listener) {
        if (r()) {
            listener.onSuccess(result);
        }
        return this;
    }
}
