// Stand-in for a task completion listener.
package l4;

public interface c_2 {
    /** Called on the main thread once the task has completed. */
    void b(h_2 task);
}
