package id.evrivan.nikkaapp.adapter;

import android.content.Context;

import id.evrivan.nikkaapp.models.ideas.IdeasDatum;

import java.util.List;

/**
 * The favourite ideas grid: the same cells, favourite mark and ClickListener as InspirationAdapter.
 */
public class FavouriteIdeasAdapter extends InspirationAdapter {

    public FavouriteIdeasAdapter(Context context, List<IdeasDatum> data) {
        super(context, data);
    }
}
