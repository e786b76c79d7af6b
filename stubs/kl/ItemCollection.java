// Stand-in for an unidentified SDK collection type under the shortened name kl.ItemCollection.
package kl;

public class ItemCollection {
}
