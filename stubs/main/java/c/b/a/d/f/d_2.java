// Stand-in for Google Play services tasks (com.google.android.gms.tasks), under the decompiled names that
// the project calls: hears that a task is complete (OnCompleteListener).
package c.b.a.d.f;

public interface d_2<TResult> {
    void a(i_2<TResult> task);
}
