// Stand-in for the image flipper's item, which lx makes once its images flip.
package unnamed;

public class ly {
}
