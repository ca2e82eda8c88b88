// Stand-in for androidx.room.rxjava3.EmptyResultSetException (androidx.room:room-rxjava3 2.6.1,
// not served here): the error a Single query gives when it finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
