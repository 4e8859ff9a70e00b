// Stand-in for Minecraft's entity type: each type is its own instance, told apart by identity.
package net.minecraft;

public final class class_1299<T> {
    /**
     * Only identity is kept: there is no registry id, name or factory, which the game's types
     * carry.
     */
    public static final class_1299<?>
            field_6046 = new class_1299<>(),
            field_6069 = new class_1299<>(),
            field_6102 = new class_1299<>(),
            field_6091 = new class_1299<>(),
            field_6051 = new class_1299<>(),
            field_6054 = new class_1299<>(),
            field_6071 = new class_1299<>(),
            field_6050 = new class_1299<>(),
            field_23696 = new class_1299<>(),
            field_6105 = new class_1299<>(),
            field_6117 = new class_1299<>(),
            field_6090 = new class_1299<>(),
            field_6134 = new class_1299<>(),
            field_6065 = new class_1299<>(),
            field_6059 = new class_1299<>(),
            field_6145 = new class_1299<>(),
            field_21973 = new class_1299<>(),
            field_22281 = new class_1299<>(),
            field_25751 = new class_1299<>(),
            field_6079 = new class_1299<>(),
            field_6084 = new class_1299<>(),
            field_6125 = new class_1299<>(),
            field_6128 = new class_1299<>(),
            field_6123 = new class_1299<>(),
            field_6118 = new class_1299<>(),
            field_6137 = new class_1299<>(),
            field_6098 = new class_1299<>(),
            field_6076 = new class_1299<>(),
            field_49148 = new class_1299<>(),
            field_6099 = new class_1299<>(),
            field_6107 = new class_1299<>(),
            field_6078 = new class_1299<>(),
            field_47244 = new class_1299<>();
}
