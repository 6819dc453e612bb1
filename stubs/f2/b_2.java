// Stand-in for a named payload encoding, the type of o2.k_2.x.
package f2;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
    }

    @Override
    public String toString() {
        return "Encoding{name=" + name + "}";
    }
}
