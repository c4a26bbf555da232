package adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Base de las listas que muestran las filas de un cursor; cada fila usa el layout de getLayoutId().
 * El cursor pertenece al loader que lo entrega, así que aquí no se cierra.
 */
public abstract class CursorRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held weakly so the adapter does not keep the activity alive.
     */
    public final WeakReference<FragmentActivity> activityRef;
    /**
     * Application context, usable after the activity is gone; resolveColor and string formatting
     * use it.
     */
    public final Context context;
    public Cursor cursor;

    public CursorRecyclerAdapter(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
        context = activity.getApplicationContext();
    }

    public abstract int getLayoutId();

    public View inflate(ViewGroup parent) {
        // The parent supplies the layout params; false leaves attaching the row to RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    public int resolveColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    @Override
    public int getItemCount() {
        // With no cursor yet, or after changeCursor(null), the list shows no rows.
        return cursor == null ? 0 : cursor.getCount();
    }

    /** Muestra las filas del cursor nuevo; null deja la lista vacía */
    public void changeCursor(Cursor newCursor) {
        cursor = newCursor;
        // Positions can't be matched between two cursors, so every row is rebound.
        notifyDataSetChanged();
    }

    /** Fila de un historial: guarda el id del registro que muestra */
    public abstract static class HistoryHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        /**
         * Set on every bind; it is the id handed to onDeleteRequested.
         */
        public int recordId;

        public HistoryHolder(View view) {
            super(view);
        }
    }
}
