// Stand-in for androidx.room.EmptyResultSetException of androidx.room:room-rxjava2, which the
// registry does not serve at the versions the checked-in *_Impl classes need.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
