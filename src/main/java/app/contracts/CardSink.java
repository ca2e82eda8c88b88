/*
 * Joins SinkBase with one further interface and declares no methods of its own.
 */
package app.contracts;

public interface CardSink extends SinkBase, R5.e_2 {}
