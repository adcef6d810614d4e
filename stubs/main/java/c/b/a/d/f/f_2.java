// Stand-in for Google Play services tasks (com.google.android.gms.tasks), under the decompiled names that
// the project calls: hears that a task succeeded (OnSuccessListener).
package c.b.a.d.f;

public interface f_2<TResult> {
    void onSuccess(TResult result);
}
