// Stand-in for the object store's internal SharedRealm (io.realm.internal.SharedRealm): holds the rows, keeps them in a file and runs write transactions.
package io.realm.internal;

import io.realm.internal.android.AndroidCapabilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SharedRealm {
    public AndroidCapabilities capabilities = new AndroidCapabilities();
    // Rows in Table.NAMES order, in insertion order.
    public final List<Object[]> rows = new ArrayList<>();
    private final File file;
    // The rows and a copy of their values when the open transaction began; null outside one.
    private Map<Object[], Object[]> before;

    public SharedRealm(File file) {
        this.file = file;
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                for (Object row : (List<?>) in.readObject()) {
                    rows.add((Object[]) row);
                }
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public boolean inTransaction() {
        return before != null;
    }

    public void begin() {
        if (before != null) {
            throw new IllegalStateException("A write transaction is already open.");
        }
        before = new LinkedHashMap<>();
        for (Object[] row : rows) {
            before.put(row, row.clone());
        }
    }

    public void commit() {
        before = null;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(rows));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // Puts the rows and their values back as they were when the transaction began.
    public void cancel() {
        rows.clear();
        for (Map.Entry<Object[], Object[]> entry : before.entrySet()) {
            System.arraycopy(entry.getValue(), 0, entry.getKey(), 0, entry.getKey().length);
            rows.add(entry.getKey());
        }
        before = null;
    }

    // Stores a row; one with the same phraseId (column 0) is updated in place instead.
    public void put(Object[] values) {
        for (Object[] row : rows) {
            if (row[0].equals(values[0])) {
                System.arraycopy(values, 0, row, 0, row.length);
                return;
            }
        }
        rows.add(values);
    }
}
