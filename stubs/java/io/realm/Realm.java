package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

/**
 * Stand-in for Realm's Realm: an in-memory store of the app's plain model objects, one list per
 * class, shared by the whole process. Every read and write takes one lock, and a transaction holds
 * it from begin to commit, so the JobManager's threads and the main thread take turns.
 * Fields are found by their Java name, walking superclasses.
 */
public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, List<Object>> store = new HashMap<>();
    private static final ReentrantLock lock = new ReentrantLock();
    private static final SharedRealm sharedRealm = new SharedRealm(PATH);
    private static RealmConfiguration defaultConfiguration;
    private static int openInstances = 0;
    private boolean closed = false;

    private Realm() {
    }

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        openInstances++;
        return new Realm();
    }

    /** How many instances are open and not yet closed; there is one store for every configuration. */
    public static synchronized int getGlobalInstanceCount(RealmConfiguration configuration) {
        return openInstances;
    }

    public void close() {
        synchronized (Realm.class) {
            if (!closed) {
                closed = true;
                openInstances--;
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        checkOpen();
        lock.lock();
    }

    public void commitTransaction() {
        lock.unlock();
    }

    /** Ends the transaction; writes go straight to the store, so there is nothing to undo. */
    public void cancelTransaction() {
        lock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /** As in Realm, a class with a @PrimaryKey needs its key value: see the other form. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        if (primaryKey(clazz) != null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has a primary key, use createObject(Class, Object)");
        }
        E object = newInstance(clazz);
        add(clazz, object);
        return object;
    }

    /** Stores a new object with the given @PrimaryKey value; throws when a stored one has it. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        Field key = primaryKey(clazz);
        for (E stored : rows(clazz)) {
            if (valueEquals(get(stored, key.getName()), primaryKeyValue)) {
                throw new IllegalStateException("Primary key value already exists: " + primaryKeyValue);
            }
        }
        E object = newInstance(clazz);
        try {
            key.setAccessible(true);
            key.set(object, primaryKeyValue);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        add(clazz, object);
        return object;
    }

    /** Stores a copy of the object and returns the stored one. */
    public <E extends RealmModel> E copyToRealm(E object) {
        E copy = newInstance(classOf(object));
        copyFields(object, copy);
        add(classOf(object), copy);
        return copy;
    }

    /**
     * Overwrites, field by field, the stored object whose @PrimaryKey value equals the given
     * object's, or stores a copy when there is none. Returns the stored object.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        Class<E> clazz = classOf(object);
        Field key = primaryKey(clazz);
        lock.lock();
        try {
            if (key != null) {
                for (E stored : rows(clazz)) {
                    if (valueEquals(get(stored, key.getName()), get(object, key.getName()))) {
                        copyFields(object, stored);
                        return stored;
                    }
                }
            }
            return copyToRealm(object);
        } finally {
            lock.unlock();
        }
    }

    /** Creates and stores a plain object; the extra arguments have no meaning for plain objects. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue,
                                                  List<String> excludeFields) {
        return createObject(clazz);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable("class_" + clazz.getSimpleName());
    }

    /** A snapshot of the stored objects of one class. */
    @SuppressWarnings("unchecked")
    static <E> List<E> rows(Class<E> clazz) {
        lock.lock();
        try {
            List<Object> rows = store.get(clazz);
            return rows == null ? new ArrayList<E>() : new ArrayList<>((List<E>) rows);
        } finally {
            lock.unlock();
        }
    }

    static void delete(Class<?> clazz, Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        gone.addAll(objects);
        lock.lock();
        try {
            List<Object> rows = store.get(clazz);
            if (rows != null) {
                rows.removeIf(gone::contains);
            }
        } finally {
            lock.unlock();
        }
    }

    static Object get(Object object, String fieldName) {
        try {
            return field(object.getClass(), fieldName).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean valueEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static void add(Class<?> clazz, Object object) {
        lock.lock();
        try {
            List<Object> rows = store.get(clazz);
            if (rows == null) {
                rows = new ArrayList<>();
                store.put(clazz, rows);
            }
            rows.add(object);
        } finally {
            lock.unlock();
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalArgumentException("No field '" + name + "' in " + clazz.getName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    return f;
                }
            }
        }
        return null;
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Class<?> c = from.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(to, f.get(from));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> Class<E> classOf(E object) {
        return (Class<E>) object.getClass();
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
