/*
 * Checks several helpers bundled into the app against small, hand-built inputs. The inputs are
 * square-root and sum expression functions, a script function call with parameter binding and
 * return signals, builder operations on a generated track list, an okio source that copies into a
 * cache, and a date format rebuilt from its parts. Small classes declared here, Num, Ref and
 * Request, stand in for the values and collaborators these helpers need. Each test asserts on the
 * values or side effects it gets back.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.AbstractDateTimeFormat;
import kotlinx.datetime.format.IncompleteLocalDate;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;
import org.junit.Test;

public class LibraryPiecesTest {
    /**
     * The precision becomes the MathContext of the evaluation's configuration. The results show it
     * acting as digits after the point: 2 gives 1.41 for 2 and 3.00 for 9, and 10 gives
     * 1.4142135623.
     */
    private static BigDecimal sqrt(String value, int precision) {
        Evaluation evaluation = new Evaluation(new ExpressionConfiguration(new MathContext(precision)));
        return new SqrtFunction().sqrt(evaluation, new CallToken(), new NumberValue(new BigDecimal(value))).getNumberValue();
    }

    @Test
    public void sqrtAndSumExpressionFunctions() {
        assertEquals(new BigDecimal("1.41"), sqrt("2", 2));
        assertEquals(new BigDecimal("1.4142135623"), sqrt("2", 10));
        assertEquals(new BigDecimal("3.00"), sqrt("9", 2));
        // Compares signum instead of using equals, because BigDecimal equality also compares scale
        // and the scale of a zero result is not fixed here.
        assertEquals(0, sqrt("0", 2).signum());

        EvalValue sum = new SumFunction().evaluate(new Evaluator(), new CallToken(),
                new EvalValue(new BigDecimal("1")), new EvalValue(new BigDecimal("2")), new EvalValue(new BigDecimal("3.5")));
        // 1 + 2 + 3.5 = 6.5, and the expected value has scale 1 because BigDecimal equals checks
        // scale.
        assertEquals(new BigDecimal("6.5"), sum.getNumberValue());
    }

    /**
     * Number value with no evaluate override; the body below casts lookups to Num and adds their
     * doubles.
     */
    static final class Num extends ScriptValue {
        final double value;

        Num(double value) {
            this.value = value;
        }
    }

    /**
     * A name that evaluates to whatever the given scope binds to it. It serves both as a declared
     * parameter and as an argument naming a caller variable.
     */
    static final class Ref extends ScriptValue {
        final String name;

        Ref(String name) {
            this.name = name;
        }

        @Override
        public ScriptValue evaluate(Scope scope) {
            return scope.lookup(name);
        }

        @Override
        public String asString() {
            return name;
        }
    }

    @Test
    public void scriptFunctionAddsItsParametersAndCopies() {
        Interpreter interpreter = new Interpreter();
        Scope global = new Scope(interpreter, null);
        List<ScriptValue> seen = new ArrayList<>();
        // Body statement that records the value bound to b, then ends the call by returning a + b
        // wrapped in a ReturnSignal.
        ScriptValue returnSum = new ScriptValue() {
            @Override
            public ScriptValue evaluate(Scope scope) {
                seen.add(scope.lookup("b"));
                return new ReturnSignal(new Num(((Num) scope.lookup("a")).value + ((Num) scope.lookup("b")).value));
            }
        };
        ScriptFunction add = new ScriptFunction("add", new ArrayList<>(Arrays.asList(new Ref("a"), new Ref("b"))),
                Arrays.asList(returnSum), global);
        // The arguments are names in the caller's scope; the defining scope doesn't know them.
        Scope caller = new Scope(interpreter, null);
        caller.define("x", new Num(2));
        caller.define("y", new Num(3.5));
        // The call looks up x = 2 and y = 3.5 in the caller's scope and binds them to a and b, so
        // the body returns 5.5; the copy returns the same.
        assertEquals(5.5, ((Num) add.call(caller, Arrays.asList(new Ref("x"), new Ref("y")))).value, 0);
        assertEquals(5.5, ((Num) ((ScriptFunction) add.copy()).call(caller, Arrays.asList(new Ref("x"), new Ref("y")))).value, 0);
        // Parameters are bound in a scope of their own, not in the defining scope, and a name no
        // scope knows looks up as UNDEFINED instead of throwing.
        assertSame(ScriptValue.UNDEFINED, global.lookup("a"));

        // A missing argument is bound to UNDEFINED; a body without a return gives UNDEFINED.
        seen.clear();
        try {
            // With only x passed, b is bound to UNDEFINED. The body records it and then fails its
            // cast to Num, so the call throws ClassCastException.
            add.call(caller, Arrays.asList(new Ref("x")));
            fail();
        } catch (ClassCastException expected) {
            assertSame(ScriptValue.UNDEFINED, seen.get(0));
        }
        // A function with no parameters and an empty body returns UNDEFINED.
        assertSame(ScriptValue.UNDEFINED, new ScriptFunction("f", new ArrayList<>(), new ArrayList<>(), global).call(caller, new ArrayList<>()));

        // A deferred result is forced; the statement that gave it runs once.
        int[] runs = {0};
        // The statement returns a Thunk rather than a value. The function must force it to reach
        // the ReturnSignal of 7, and runs confirms the statement itself is evaluated only once.
        ScriptValue deferred = new ScriptValue() {
            @Override
            public ScriptValue evaluate(Scope scope) {
                runs[0]++;
                return new Thunk() {
                    @Override
                    public ScriptValue evaluate(Scope scope) {
                        return new ReturnSignal(new Num(7));
                    }
                };
            }
        };
        assertEquals(7, ((Num) new ScriptFunction("f", new ArrayList<>(), Arrays.asList(deferred), global).call(caller, new ArrayList<>())).value, 0);
        assertEquals(1, runs[0]);
    }

    @Test
    public void trackListBuiltChangedAndReadBack() {
        // The test expects the default instance to be a TrackListBuilder.
        assertTrue(TrackList.getDefaultInstance() instanceof TrackListBuilder);
        // The test relies on these operation codes: 4 yields a new TrackList, 1 yields the byte 1,
        // and 3 yields a MessageInfo.
        TrackList list = (TrackList) new TrackList().handleOperation(4);
        assertEquals((byte) 1, list.handleOperation(1));
        assertTrue(list.handleOperation(3) instanceof MessageInfo);
        list.setTitle("Mix");
        list.setDuration(180_000L);
        TrackItem first = new TrackItem();
        TrackItem second = new TrackItem();
        // Trace of the items: add gives [first]; addAll gives [first, second, first]; set at 2
        // gives [first, second, second]; remove at 0 leaves [second, second].
        list.addItem(first);
        list.addAllItems(Arrays.asList(second, first));
        list.setItem(2, second);
        list.removeItem(0);
        assertEquals("Mix", list.getTitle());
        assertEquals(180_000L, list.getDuration());
        assertTrue(list.hasDuration());
        // Only title and duration were set, so the timestamp and count presence flags stay false.
        assertTrue(!list.hasTimestamp() && !list.hasCount());
        assertEquals(Arrays.asList(second, second), list.getItemsList());
        list.clearItems();
        assertEquals(0, list.getItemsCount());
        // The shared empty list stays empty and refuses changes.
        assertEquals(0, ProtoArrayList.EMPTY_LIST.size());
        try {
            ProtoArrayList.EMPTY_LIST.add(first);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    /**
     * Cache request whose body is a new in-memory Buffer on each call. It only counts aborts, so
     * the test can see whether the source gave up the cache entry.
     */
    static final class Request implements CacheRequest {
        int aborts;

        @Override
        public Sink body() {
            return new Buffer();
        }

        @Override
        public void abort() {
            aborts++;
        }
    }

    @Test
    public void sourceCopiesToTheCacheAndAbandonsItOnError() throws IOException {
        Request request = new Request();
        Buffer cache = new Buffer();
        // Reading everything and then closing leaves a full copy in the cache buffer and no abort.
        BufferedSource copying = Okio.buffer(new CancelOnErrorSource(new Buffer().writeUtf8("track data"), request, cache));
        assertEquals("track data", copying.readUtf8());
        copying.close();
        assertEquals("track data", cache.readUtf8());
        assertEquals(0, request.aborts);

        // Upstream that throws IOException on every read.
        BufferedSource failing = Okio.buffer(new ForwardingSource(new Buffer().writeUtf8("x")) {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                throw new IOException("reset");
            }
        });
        BufferedSource broken = Okio.buffer(new CancelOnErrorSource(failing, request, new Buffer()));
        try {
            broken.readUtf8();
            fail();
        } catch (IOException expected) {
        }
        // The failed read followed by close aborts the shared request exactly once, moving its
        // count from 0 to 1.
        broken.close();
        assertEquals(1, request.aborts);
    }

    @Test
    public void concatenatedFormatRendersADate() {
        // Takes the component formats of the ISO LocalDate format; the casts are needed to reach
        // getActualFormat and its list.
        AbstractDateTimeFormat iso = (AbstractDateTimeFormat) LocalDate.Formats.INSTANCE.getISO();
        List parts = iso.getActualFormat().getFormats();
        IncompleteLocalDate date = new IncompleteLocalDate();
        date.populateFrom(new LocalDate(2024, 3, 7));
        StringBuilder out = new StringBuilder();
        new ConcatenatedFormat(parts).formatter().format(date, out, false);
        assertEquals("2024-03-07", out.toString());

        out.setLength(0);
        // The first component alone renders only the year.
        new ConcatenatedFormat(parts.subList(0, 1)).formatter().format(date, out, false);
        assertEquals("2024", out.toString());
    }
}
