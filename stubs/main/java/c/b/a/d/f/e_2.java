// Stand-in for Google Play services tasks (com.google.android.gms.tasks), under the decompiled names that
// the project calls: hears that a task failed (OnFailureListener).
package c.b.a.d.f;

public interface e_2 {
    void a(Exception e);
}
