package androidx.lifecycle;

/** Observer whose onChanged is written under its short name a(). */
public interface z_2 extends Observer {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
