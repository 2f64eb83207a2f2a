// Stand-in for Realm Java's io.realm.Realm (native Android-only library): an in-memory store, one per configuration name.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps objects in a static in-memory map, one store per configuration file name, so instances
 * sharing a name see the same rows; real Realm persists them to a file. Unlike real Realm,
 * executeTransaction has no rollback, so changes made before an exception stay. insertOrUpdate
 * here also works outside a transaction, where real Realm throws. insertOrUpdate also merges a row
 * whose primary key matches an existing one and stores linked objects recursively.
 */
public class Realm implements Closeable {

    private static final Map<String, Map<Class<?>, List<RealmObject>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final Map<Class<?>, List<RealmObject>> store;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.getRealmFileName(), name -> new HashMap<>());
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.remove(configuration.getRealmFileName()) != null;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    public void insertOrUpdate(RealmObject object) {
        synchronized (store) {
            put(object, new IdentityHashMap<>());
        }
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        synchronized (store) {
            Map<Object, RealmObject> done = new IdentityHashMap<>();
            for (RealmObject object : objects) {
                put(object, done);
            }
        }
    }

    @Override
    public void close() {
    }

    List<RealmObject> table(Class<?> clazz) {
        return store.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    /** Stores the object and the objects it links to; a row with the same primary key is updated in place. */
    private RealmObject put(RealmObject object, Map<Object, RealmObject> done) {
        RealmObject row = done.get(object);
        if (row != null) {
            return row;
        }
        List<RealmObject> table = table(object.getClass());
        row = object;
        if (table.stream().noneMatch(r -> r == object)) {
            Field key = primaryKey(object.getClass());
            RealmObject old = key == null ? null : table.stream()
                    .filter(r -> java.util.Objects.equals(get(r, key), get(object, key))).findFirst().orElse(null);
            if (old == null) {
                table.add(object);
            } else {
                row = old;
            }
        }
        done.put(object, row);
        for (Field field : fields(object.getClass())) {
            Object value = get(object, field);
            if (value instanceof RealmObject) {
                value = put((RealmObject) value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmObject ? put((RealmObject) item, done) : item);
                }
                value = list;
            }
            set(row, field, value);
        }
        return row;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        return fields(clazz).stream().filter(f -> f.isAnnotationPresent(PrimaryKey.class)).findFirst().orElse(null);
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
