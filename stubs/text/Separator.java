// Stand-in for Guava's splitter separator type.
package text;

public class Separator {
}
