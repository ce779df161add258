// Stand-in for a fragment-internal listener (not served under this name): told to act once.
package actions;

public interface ActionListener {
    void onAction();
}
