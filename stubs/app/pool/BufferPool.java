// Stand-in for Glide's ArrayPool (filed under an app package): lends byte buffers.
package app.pool;

import java.lang.reflect.Array;

/** Lends arrays of at least the asked size; returned arrays are dropped. */
public class BufferPool {

    @SuppressWarnings("unchecked")
    public <T> T get(int size, Class<T> arrayClass) {
        return (T) Array.newInstance(arrayClass.getComponentType(), size);
    }

    public void put(Object array) {
    }
}
