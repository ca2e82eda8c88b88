/*
 * A repository contract that exposes a source entry and a two-argument combine operation.
 */
package app.contracts;

import d6.p_2;

public interface CardRepository extends RepositoryBase, p_2 {

    interface CardRepositoryEntry extends CardSink, p_2 {
    }
    CardRepositoryEntry getSource();

    Object combine(Object value1, Object value2);
}
