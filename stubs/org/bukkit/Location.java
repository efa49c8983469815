// Stand-in for a place in a world, where a sound is played.
package org.bukkit;

public class Location {
}
