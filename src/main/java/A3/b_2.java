package A3;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's component owner with generatedComponent under its short name c(). */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
