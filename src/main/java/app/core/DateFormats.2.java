package app.core;

import java.util.ArrayList;
import java.util.List;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;

public abstract class DateFormats {
    /**
     * Returns f * f2^t, with t = f3 clamped to [0, 1]. For example, f=10, f2=0.5 and f3=2 gives 10
     * * 0.5 = 5.0, and f3=0 returns f unchanged.
     */
    public static final float applyCurve(float f, float f2, float f3) {
        return (float) (Math.pow(f2, MathUtils.clamp(f3, 0.0f, 1.0f)) * f);
    }

    // Pulls the values assigned to TS1_n / TS2_n entries out of the input.
    public static final List findTalkgroups(String text) {
        // Group 1 holds only the digits after '=', so "TS2_3 = 91" yields "91".
        Regex regex = new Regex("TS[12]_\\d+\\s*=\\s*(\\d+)");
        Intrinsics.n(text, "input");
        if (text.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
        }
        IterableSource q = SequenceUtils.map(new ChainedIterable(new FindLambda(0, 2, regex, text), 2, NextMatchFunction.INSTANCE), new IdentityMapper(15));
        SemanticsLambda f = new SemanticsLambda(24);
        FilteringIterator iterator = new FilteringIterator(q.iterator(), f);
        // None, one or several matches each take their own return path.
        if (!iterator.hasNext()) {
            return EmptyList.a;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionUtils2.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }

    public static final String serverLabel(Server server) {
        String format;
        // These branches depend on ServerType declaration order (0 through 5); reordering the enum
        // constants changes which label a server gets.
        int ordinal = server.serverType.ordinal();
        int i = server.talkgroup;
        String str = server.serverName;
        if (ordinal == 0) {
            format = org.bouncycastle.pqc.crypto.lms.a.h(str, " · XLX ", server.describeModule(server.module));
        } else if (ordinal == 1) {
            format = org.bouncycastle.pqc.crypto.lms.a.g(str, " · HBlink");
        } else if (ordinal == 2) {
            StringBuilder q = org.bouncycastle.pqc.crypto.lms.a.q(str, " · BM TS");
            q.append(server.slot);
            format = q.toString();
        } else if (ordinal == 3) {
            String str2 = "";
            // The DG-ID suffix is added only for a positive talkgroup, so 0 or a negative value
            // gives a bare "name · YSF".
            if (i > 0) {
                str2 = StateHelper.withNumber(i, " DG-ID ");
            }
            format = org.bouncycastle.pqc.crypto.lms.a.h(str, " · YSF", str2);
        } else if (ordinal == 4) {
            format = str + " · NXDN TG " + i;
        } else {
            if (ordinal != 5) {
                throw new UnmatchedBranchException(0);
            }
            format = str + " · P25 TG " + i;
        }
        return format;
    }

    public static final long statusValue(ConnectionState state, ColorPalette palette) {
        if (state instanceof ConnectedState) {
            return palette.onlineColor;
        }
        // ErrorState shares the pending colour with ConnectingState (statusText shows it as
        // authenticating); only ConnectionError gets the error colour.
        if ((state instanceof ConnectingState) || (state instanceof ErrorState)) {
            return palette.pendingColor;
        }
        if (state instanceof ConnectionError) {
            return palette.errorColor;
        }
        if (Intrinsics.f(state, DisconnectedState.INSTANCE)) {
            return palette.idleColor;
        }
        // Any other state, including null, throws.
        throw new UnmatchedBranchException(0);
    }

    public static final String statusText(ConnectionState state, Composer composer) {
        String string;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.U(453412923);
        if (state instanceof ConnectedState) {
            int i = R.string.dash_status_online;
            string = StateHelper.stringInGroup(composerImpl, -2012790566, i, composerImpl, false);
        } else if (state instanceof ConnectingState) {
            int i2 = R.string.dash_status_connecting;
            string = StateHelper.stringInGroup(composerImpl, -2012788162, i2, composerImpl, false);
        } else if (state instanceof ErrorState) {
            int i3 = R.string.dash_status_authenticating;
            string = StateHelper.stringInGroup(composerImpl, -2012785502, i3, composerImpl, false);
        } else if (state instanceof ConnectionError) {
            int i4 = R.string.dash_status_error;
            string = StateHelper.stringInGroup(composerImpl, -2012783015, i4, composerImpl, false);
        } else {
            // The p(false) before the throw balances the U call at entry, as line 112 does on the
            // normal path.
            if (!Intrinsics.f(state, DisconnectedState.INSTANCE)) {
                composerImpl.U(-2012791651);
                composerImpl.p(false);
                throw new UnmatchedBranchException(0);
            }
            int i5 = R.string.dash_status_not_connected;
            string = StateHelper.stringInGroup(composerImpl, -2012780927, i5, composerImpl, false);
        }
        composerImpl.p(false);
        return string;
    }

    public static final String typeName(ServerType type) {
        switch (type) {
            case XLX:
                return "XLX";
            case HBLINK:
                return "HBlink";
            case BRANDMEISTER:
                return "BrandMeister";
            case YSF:
                return "YSF";
            case NXDN:
                return "NXDN";
            case P25:
                return "P25";
            // Adding a ServerType constant without a case here makes this throw.
            default:
                throw new UnmatchedBranchException(0);
        }
    }
}
