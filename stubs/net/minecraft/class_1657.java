// Stand-in for Minecraft's player. Action-bar messages are kept in order; chat is not stood in for.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public boolean spectator;
    public final class_1656 abilities = new class_1656();
    public final List<String> actionBar = new ArrayList<>();

    public class_1657() { super(new class_1299<>()); }

    public boolean method_7325() { return spectator; }
    public class_1656 method_31549() { return abilities; }

    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) actionBar.add(message.getString());
    }
}
