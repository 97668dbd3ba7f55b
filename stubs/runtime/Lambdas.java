/*
 * Dispatches a call to a function object: for up to five arguments it first checks for a Kotlin
 * FunctionN (or a Runnable with none). Otherwise find picks, by reflection, a public instance
 * method of exactly that arity named invoke or with at most two letters. It prefers invoke,
 * all-Object parameters and non-bridge methods, and caches the pick per class name and arity.
 */
package runtime;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls a function object of whatever name the code gives its type (Kotlin's FunctionN, q9.p_2,
 * app.functions.Function2, ...): Kotlin's invoke where the object is one, else its one public
 * method of that arity (invoke first, then the obfuscated one-letter names).
 */
public final class Lambdas {
    private static final ConcurrentHashMap<String, Method> CACHE = new ConcurrentHashMap<>();

    private Lambdas() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call(Object fn, Object... args) {
        if (fn == null) {
            return null;
        }
        switch (args.length) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0) {
                    return ((kotlin.jvm.functions.Function0) fn).invoke();
                }
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) {
                    return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]);
                }
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) {
                    return ((kotlin.jvm.functions.Function3) fn).invoke(args[0], args[1], args[2]);
                }
                break;
            case 4:
                if (fn instanceof kotlin.jvm.functions.Function4) {
                    return ((kotlin.jvm.functions.Function4) fn).invoke(args[0], args[1], args[2], args[3]);
                }
                break;
            case 5:
                if (fn instanceof kotlin.jvm.functions.Function5) {
                    return ((kotlin.jvm.functions.Function5) fn).invoke(args[0], args[1], args[2], args[3], args[4]);
                }
                break;
            default:
                break;
        }
        Method m = find(fn.getClass(), args.length);
        if (m == null) {
            throw new IllegalArgumentException("no " + args.length + "-argument method on " + fn.getClass().getName());
        }
        try {
            return m.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Whether fn can be called with that many arguments. */
    public static boolean supports(Object fn, int arity) {
        if (fn == null) {
            return false;
        }
        switch (arity) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0 || fn instanceof Runnable) {
                    return true;
                }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) {
                    return true;
                }
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) {
                    return true;
                }
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) {
                    return true;
                }
                break;
            case 4:
                if (fn instanceof kotlin.jvm.functions.Function4) {
                    return true;
                }
                break;
            case 5:
                if (fn instanceof kotlin.jvm.functions.Function5) {
                    return true;
                }
                break;
            default:
                break;
        }
        return find(fn.getClass(), arity) != null;
    }

    private static Method find(Class<?> type, int arity) {
        String cacheKey = type.getName() + "/" + arity;
        Method cached = CACHE.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        Method best = null;
        int bestRank = Integer.MAX_VALUE;
        for (Method m : type.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != arity || m.getDeclaringClass() == Object.class) {
                continue;
            }
            boolean allObjects = true;
            for (Class<?> p : m.getParameterTypes()) {
                if (p != Object.class) {
                    allObjects = false;
                }
            }
            String name = m.getName();
            if (!name.equals("invoke") && name.length() > 2) {
                // Only a function's own method: invoke, or its obfuscated one- or two-letter name.
                continue;
            }
            // Lower rank wins: a typed, non-bridge invoke scores 0+3 = 3, while a one-letter
            // method with Object parameters scores 1, so the latter is picked; on a tie the first
            // method found is kept.
            int rank = name.equals("invoke") ? 0 : 1;
            if (!allObjects) {
                rank += 3;
            }
            if (m.isBridge()) {
                rank += 1;
            }
            if (rank < bestRank) {
                best = m;
                bestRank = rank;
            }
        }
        if (best != null) {
            best.setAccessible(true);
            CACHE.put(cacheKey, best);
        }
        return best;
    }
}
