// Stand-in for Minecraft's client world: its entities, its solid blocks as boxes, and its time.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_638 {
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_238> solids = new ArrayList<>();
    public long time;

    public long method_75260() { return time; }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (e != except && e.method_5829().intersects(box) && predicate.test(e)) found.add(e);
        }
        return found;
    }

    /** The first solid box met on the segment from start to end (slab test), else a miss at end. */
    public class_3965 method_17742(class_3959 context) {
        double[] from = xyz(context.start), along = xyz(context.end.method_1020(context.start));
        double first = Double.POSITIVE_INFINITY;
        for (class_238 b : solids) {
            double[] min = {b.minX, b.minY, b.minZ}, max = {b.maxX, b.maxY, b.maxZ};
            double enter = 0.0D, exit = 1.0D;
            for (int a = 0; a < 3 && enter <= exit; a++) {
                if (along[a] == 0.0D) {
                    if (from[a] < min[a] || from[a] > max[a]) exit = -1.0D;
                    continue;
                }
                double t1 = (min[a] - from[a]) / along[a], t2 = (max[a] - from[a]) / along[a];
                enter = Math.max(enter, Math.min(t1, t2));
                exit = Math.min(exit, Math.max(t1, t2));
            }
            if (enter <= exit) first = Math.min(first, enter);
        }
        if (first == Double.POSITIVE_INFINITY) return new class_3965(context.end, class_239.class_240.field_1333);
        // The hit keeps only its point and type, unlike Minecraft's block hit, which also records
        // the face and block position.
        return new class_3965(new class_243(from[0] + along[0] * first, from[1] + along[1] * first,
                from[2] + along[2] * first), class_239.class_240.field_1332);
    }

    private static double[] xyz(class_243 v) { return new double[] {v.field_1352, v.field_1351, v.field_1350}; }
}
