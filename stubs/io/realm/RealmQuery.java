// Stand-in for Realm Java's io.realm.RealmQuery: filters the in-memory rows of the Realm stand-in by field paths ("location.city").
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    /** Conditions joined by AND inside a group; groups joined by OR. */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private String sortField;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        return add(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, Object value) {
        return add(field, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> isNotNull(String field) {
        return add(field, Objects::nonNull);
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return add(field, v -> v != null && (casing == Case.SENSITIVE ? v.toString().contains(value)
                : v.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))));
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String field) {
        sortField = field;
        return this;
    }

    public long count() {
        return findAll().size();
    }

    public Number max(String field) {
        Number max = null;
        for (E row : findAll()) {
            for (Object value : values(row, field)) {
                if (value != null && (max == null || ((Number) value).doubleValue() > max.doubleValue())) {
                    max = (Number) value;
                }
            }
        }
        return max;
    }

    public E findFirst() {
        List<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The list is filled once, at this call, so rows written later never show in it, unlike Realm,
     * whose results are live and update themselves.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm);
        synchronized (realm.store) {
            for (RealmObject row : realm.table(clazz)) {
                if (groups.stream().anyMatch(group -> group.stream().allMatch(p -> p.test(row)))) {
                    results.add((E) row);
                }
            }
        }
        if (sortField != null) {
            results.sort(Comparator.comparing(row -> (Comparable<Object>) values(row, sortField).stream().findFirst().orElse(null),
                    Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        return results;
    }

    /**
     * Field names are checked only when rows are tested, so a bad name on an empty table or past a
     * null link never throws here, unlike Realm, which rejects it when the condition is added.
     */
    private RealmQuery<E> add(String field, Predicate<Object> condition) {
        groups.get(groups.size() - 1).add(row -> values(row, field).stream().anyMatch(condition));
        return this;
    }

    /** The values at the end of a dotted path; a list link gives one value per element, a null link none. */
    private static List<Object> values(Object row, String path) {
        List<Object> values = new ArrayList<>();
        collect(row, path.split("\\."), 0, values);
        return values;
    }

    private static void collect(Object object, String[] path, int index, List<Object> values) {
        if (index == path.length) {
            values.add(object);
        } else if (object instanceof List) {
            for (Object item : (List<?>) object) {
                collect(item, path, index, values);
            }
        } else if (object != null) {
            Field field = Realm.fields(object.getClass()).stream().filter(f -> f.getName().equals(path[index]))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("Invalid field name: " + path[index]));
            collect(Realm.get(object, field), path, index + 1, values);
        }
    }
}
