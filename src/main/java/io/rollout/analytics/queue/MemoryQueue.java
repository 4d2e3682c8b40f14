/*
 * Keeps queued byte arrays in memory in first-in, first-out order, with no limit on size and no
 * locking of its own.
 */
package io.rollout.analytics.queue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MemoryQueue implements Queue {

    private final LinkedList<byte[]> items = new LinkedList<byte[]>();

    @Override
    public List remove(int amount) throws IOException {
        List<byte[]> bb = new ArrayList<byte[]>();
        for (int i = 0; i < amount; i++) {
            bb.add(items.remove());
        }
        return bb;
    }

    @Override
    public void add(byte[] item) throws IOException {
        items.add(item);
    }

    @Override
    public Iterator<byte[]> iterator() {
        // Returns a live iterator over the list; changing the queue while iterating makes
        // LinkedList's fail-fast iterator throw ConcurrentModificationException.
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
