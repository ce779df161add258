// Stand-in for WorkManager's ConstraintListener (internal): told when a constraint changes.
package z1;

public interface b_2 {
    void a(Object state);
}
