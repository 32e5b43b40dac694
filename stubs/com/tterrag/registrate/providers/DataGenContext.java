// Stand-in for Registrate's DataGenContext: an entry's name and value.
package com.tterrag.registrate.providers;

import java.util.function.Supplier;

public class DataGenContext<R, E extends R> {
    private final String name;
    private final Supplier<E> entry;

    public DataGenContext(String name, Supplier<E> entry) {
        this.name = name;
        this.entry = entry;
    }

    public String getName() { return name; }
    public E get() { return entry.get(); }
}
