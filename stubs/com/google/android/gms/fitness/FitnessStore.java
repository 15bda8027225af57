// Stand-in for the Google Fit data that Google keeps for the signed-in account (Google Fit): the
// data points and sessions that the history and sessions clients write, kept for the app's run
// (one store per application), so that later reads find them.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

final class FitnessStore {
    private static final Map<Context, FitnessStore> STORES = new WeakHashMap<>();

    /** Each point with the data source it was written under. */
    private final List<Kept> points = new ArrayList<>();
    private final List<Session> sessions = new ArrayList<>();

    static synchronized FitnessStore of(Context context) {
        return STORES.computeIfAbsent(context.getApplicationContext(), c -> new FitnessStore());
    }

    /** A point of the same source and time as one already kept replaces it. */
    synchronized void insert(DataSet dataSet) {
        DataSource source = dataSet.getDataSource();
        for (DataPoint point : dataSet.getDataPoints()) {
            points.removeIf(kept -> kept.source.equals(source) && start(kept.point) == start(point) && end(kept.point) == end(point));
            points.add(new Kept(source, point));
        }
    }

    /** One data set per source asked for, in the order asked, with its points in the time range, oldest first; with a limit, only the latest. */
    synchronized List<DataSet> read(DataReadRequest request) {
        List<DataSet> answer = new ArrayList<>();
        long from = request.getStartTime(TimeUnit.NANOSECONDS);
        long to = request.getEndTime(TimeUnit.NANOSECONDS);
        for (DataSource source : request.getDataSources()) {
            List<DataPoint> found = new ArrayList<>();
            for (Kept kept : points)
                if (kept.source.equals(source) && end(kept.point) >= from && start(kept.point) <= to) found.add(kept.point);
            found.sort((a, b) -> Long.compare(end(a), end(b)));
            if (request.getLimit() > 0 && found.size() > request.getLimit())
                found = found.subList(found.size() - request.getLimit(), found.size());
            DataSet dataSet = DataSet.create(source);
            found.forEach(dataSet::add);
            answer.add(dataSet);
        }
        return answer;
    }

    /** A session with the identifier of one already kept replaces it; its data sets are kept as written. */
    synchronized void insert(Session session, List<DataSet> dataSets) {
        sessions.removeIf(kept -> kept.getIdentifier().equals(session.getIdentifier()));
        sessions.add(session);
        dataSets.forEach(this::insert);
    }

    /** The sessions that overlap the time interval, only the one with the identifier when one is asked for. */
    synchronized List<Session> read(SessionReadRequest request) {
        List<Session> answer = new ArrayList<>();
        for (Session session : sessions) {
            if (request.getSessionId() != null && !request.getSessionId().equals(session.getIdentifier())) continue;
            if (session.getEndTime(TimeUnit.MILLISECONDS) >= request.getStartTime(TimeUnit.MILLISECONDS)
                    && session.getStartTime(TimeUnit.MILLISECONDS) <= request.getEndTime(TimeUnit.MILLISECONDS)) answer.add(session);
        }
        return answer;
    }

    private static final class Kept {
        final DataSource source;
        final DataPoint point;

        Kept(DataSource source, DataPoint point) {
            this.source = source;
            this.point = point;
        }
    }

    private static long start(DataPoint point) {
        return point.getStartTime(TimeUnit.NANOSECONDS) > 0 ? point.getStartTime(TimeUnit.NANOSECONDS) : end(point);
    }

    private static long end(DataPoint point) {
        return point.getEndTime(TimeUnit.NANOSECONDS);
    }
}
