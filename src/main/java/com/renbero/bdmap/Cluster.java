package com.renbero.bdmap;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A group of items drawn as one marker on the Baidu map. Its position is that of the item that
 * started it; a cluster of one item is drawn as that item.
 */
public class Cluster<T> {
    private final LatLng mPosition;
    private final List<T> mItems = new ArrayList<>();

    public Cluster(LatLng position) {
        mPosition = position;
    }

    void add(T item) {
        mItems.add(item);
    }

    boolean remove(T item) {
        return mItems.remove(item);
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public Collection<T> getItems() {
        return Collections.unmodifiableList(mItems);
    }

    public int getSize() {
        return mItems.size();
    }

    @Override
    public String toString() {
        return "Cluster{position=" + mPosition + ", size=" + mItems.size() + "}";
    }
}
