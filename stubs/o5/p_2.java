// Stand-in for a lazily created value: made by its factory on the first get(), then shared.
package o5;

public final class p_2 {

    /** Makes the value; called at most once. */
    public interface Factory {
        Object create();
    }

    private final Factory factory;
    private volatile Object value;

    public p_2(Factory factory) {
        if (factory == null) {
            throw new NullPointerException("factory");
        }
        this.factory = factory;
    }

    public Object get() {
        Object current = value;
        if (current == null) {
            synchronized (this) {
                current = value;
                if (current == null) {
                    current = factory.create();
                    value = current;
                }
            }
        }
        return current;
    }
}
