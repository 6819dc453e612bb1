// Stand-in for a task continuation: maps a completed task to a value.
package l4;

public interface a_2 {
    Object j(h_2 task);
}
