/** Stand-in host's entities: a body in a world with a velocity, and the mob, player and projectile built on it. */
package standin;

import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

public abstract class Body implements Entity {

    private final EntityType type;
    private final Location location;
    /**
     * Changes only through setVelocity; no physics acts on it.
     */
    private Vector velocity = new Vector();

    Body(EntityType type, String world) {
        this.type = type;
        this.location = new Location(() -> world);
    }

    public Location getLocation() {
        return location;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public EntityType getType() {
        return type;
    }

    public static class Mob extends Body implements LivingEntity {

        public Mob(EntityType type, String world) {
            super(type, world);
        }
    }

    public static class Human extends Mob implements Player {

        private final ItemStack hand;
        private final Set<String> permissions;
        private final Consumer<String> out;

        public Human(String world, ItemStack hand, Set<String> permissions, Consumer<String> out) {
            super(EntityType.PLAYER, world);
            this.hand = hand;
            this.permissions = permissions;
            this.out = out;
        }

        public PlayerInventory getInventory() {
            // The held item is fixed at construction and never changes.
            return () -> hand;
        }

        public void sendMessage(String message) {
            if (message != null) out.accept(message);
        }

        public boolean hasPermission(String name) {
            // Only the given set counts; unlike Bukkit, plugin.yml defaults and op status grant
            // nothing.
            return permissions.contains(name);
        }
    }

    public static class Shot extends Body implements Projectile {

        private final ProjectileSource shooter;

        public Shot(EntityType type, String world, ProjectileSource shooter) {
            super(type, world);
            this.shooter = shooter;
        }

        public ProjectileSource getShooter() {
            return shooter;
        }
    }
}
