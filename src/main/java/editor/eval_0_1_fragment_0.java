/*
 * Evaluates a query term against the current node held in the node reference, returning the result
 * term or null when evaluation fails. invoke tries the query's shape case by case in a fixed
 * order: string and int values, built-in Call names, Step and path forms, FwdStep axes, Predicate,
 * node tests, comparisons, logic, arithmetic, Union, Literal and Numeric. The first case that
 * succeeds returns. Subexpressions are evaluated by calling eval_0_1 recursively, mostly with the
 * same node, while steps, axes, predicates and operators hand lifted helper objects to map,
 * filter, collect_all or split. A failed attempt leaves the working term null, so each case
 * restores the saved query before the next case is tried.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Strategy whose single term argument is the node field. Set node before calling invoke: most
 * cases dereference node.value, so a null node throws instead of making the strategy fail.
 */
final class eval_0_1_fragment_0 extends Strategy {
    /**
     * Holds the node being queried. A null value does not throw. Cases that need the node skip
     * themselves and fall through. Step, AbsPath, Predicate, Or, And and the not and string-length
     * calls pass the null value on to the recursive eval.
     */
    TermReference node;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // The factory builds the one-element result lists and the (index, list) tuple used by the
        // axis cases.
        ITermFactory termFactory = context.getFactory();
        IStrategoTerm input = term;
        IStrategoTerm stringInput = null;
        stringInput = term;
        // A plain string query evaluates to itself. When is_string succeeds, the outer else branch
        // puts stringInput back and the shared return at the end hands it out, so "abc" yields
        // "abc".
        term = is_string_0_0.instance.invoke(context, stringInput);
        if (term == null) {
            // The failed is_string call left term null, so the query is restored before the int
            // test; every later case reads term and would throw on null.
            term = input;
            IStrategoTerm beforeIntTest = term;
            IStrategoTerm intInput = null;
            intInput = term;
            // An integer query such as 7 is returned unchanged through the intInput branch near
            // the end.
            term = is_int_0_0.instance.invoke(context, intInput);
            if (term == null) {
                term = beforeIntTest;
                IStrategoTerm beforeCalls = term;
                // The constructor is read once and reused by all the Call cases. For strings,
                // lists and tuples it is null, so none of those cases match and control passes on
                // to the Step case.
                IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // Call("value", []) yields the node only when the node is a string or an int. For
                // any other node, a null node or a non-empty argument list, the case falls
                // through.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty() && node.value != null) {
                            term = node.value;
                            IStrategoTerm subject = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                            // subject is used here because the failed is_string call left term
                            // null.
                            term = is_int_0_0.instance.invoke(context, subject);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                    // Restores the query after a partial match, so the next Call case sees the
                    // Call term rather than a subterm or null.
                    term = beforeCalls;
                }
                // Call("term", []) returns the node whatever its type, and fails only for a null
                // node or when arguments are given.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty() && node.value != null) {
                            term = node.value;
                            return term;
                        }
                    }
                    term = beforeCalls;
                }
                // Call("not", [e]) succeeds exactly when e fails against the same node. An empty
                // list or more than one argument skips the case, because the head must be followed
                // by an empty tail.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm operand = null;
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {
                            operand = ((IStrategoList) callArgs).head();
                            IStrategoTerm restArgs = ((IStrategoList) callArgs).tail();
                            if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                                IStrategoTerm beforeNot = term;
                                term = eval_0_1.instance.invoke(context, operand, node.value);
                                // When e fails, the Call term itself is returned as the success
                                // value, so callers such as Predicate or And see a non-null
                                // result. When e succeeds the case falls through; no later case
                                // accepts a Call named not, so the strategy ends by failing.
                                if (term == null) {
                                    term = beforeNot;
                                    return term;
                                }
                            }
                        }
                    }
                    term = beforeCalls;
                }
                // Call("true", []) returns the node itself, so it fails only when node.value is
                // null or arguments are given.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty() && node.value != null) {
                            term = node.value;
                            return term;
                        }
                    }
                    term = beforeCalls;
                }
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        // "false" never succeeds
                        if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {}
                    }
                    term = beforeCalls;
                }
                // Call("string-length", []) measures the node. is_string rejects non-string nodes,
                // and explode_string turns the string into a list of characters whose length is
                // the answer. Node "abc" gives 3, while node 5 makes the case fall through.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty() && node.value != null) {
                            term = is_string_0_0.instance.invoke(context, node.value);
                            if (term != null) {
                                term = explode_string_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    term = length_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = beforeCalls;
                }
                // Call("string-length", [e]) measures the result of e against the node instead. e
                // must yield a string, so an argument that evaluates to a list, such as a path,
                // makes the case fall through. Exactly one argument is accepted.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm operand = null;
                    IStrategoTerm callName = term.getSubterm(0);
                    if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) callName).stringValue())) {
                        IStrategoTerm callArgs = term.getSubterm(1);
                        if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {
                            operand = ((IStrategoList) callArgs).head();
                            IStrategoTerm restArgs = ((IStrategoList) callArgs).tail();
                            if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                                term = eval_0_1.instance.invoke(context, operand, node.value);
                                if (term != null) {
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        term = explode_string_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            term = length_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                return term;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    term = beforeCalls;
                }
                // Step(source, target) evaluates source from the current node and then evaluates
                // target from what source produced.
                IStrategoTerm beforeStep = term;
                IStrategoTerm stepSource = null;
                // A fresh reference is created on each invocation, so a binding from an earlier
                // query cannot carry over into this one.
                TermReference stepTarget = new TermReference();
                IStrategoTerm stepInput = null;
                stepMatch: {
                    // The target subterm is stored in stepTarget so that the lifted1126 mapper
                    // below can read it through its step field.
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        stepSource = term.getSubterm(0);
                        if (stepTarget.value == null) {
                            stepTarget.value = term.getSubterm(1);
                        } else if (stepTarget.value != term.getSubterm(1) && !stepTarget.value.match(term.getSubterm(1))) {
                            break stepMatch;
                        }
                        // source is evaluated with the current node. If it fails, the whole Step
                        // case falls through to the path cases.
                        term = eval_0_1.instance.invoke(context, stepSource, node.value);
                        if (term != null) {
                            IStrategoTerm sourceResult = term;
                            // The shape of the result chooses the mode. A non-list result becomes
                            // the new node for a single target evaluation, while a list is treated
                            // as a set of nodes.
                            term = is_list_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = sourceResult;
                                stepInput = sourceResult;
                                if (stepTarget.value != null) {
                                    // Single mode: target is evaluated with the source result as
                                    // node. A source yielding f(1) makes f(1) the node for target,
                                    // and target's result is returned as is, with no list
                                    // wrapping.
                                    term = eval_0_1.instance.invoke(context, stepTarget.value, stepInput);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            } else {
                                // List mode: map applies lifted1126, which carries the target
                                // through stepTarget, to each element. map fails as a whole if the
                                // mapper fails on any one element.
                                lifted1126 stepMapper = new lifted1126();
                                stepMapper.step = stepTarget;
                                term = map_1_0.instance.invoke(context, term, stepMapper);
                                if (term != null) {
                                    // concat flattens the per-element results one level, so each
                                    // of them must be a list. Results [x] and [y, z] for two
                                    // source nodes combine into [x, y, z]; a non-list result makes
                                    // concat fail and the case fall through.
                                    term = concat_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when Step did not match or one of its stages failed; the query is
                // restored before the path forms are tried.
                term = beforeStep;
                IStrategoTerm beforePath = term;
                IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // RootPath yields a one-element list holding the current node, such as [n] for
                // node n, and falls through when node.value is null.
                if (pathCons == editor_2._consRootPath_0) {
                    if (node.value != null) {
                        term = termFactory.makeListCons(node.value, (IStrategoList) editor_2.constNil0);
                        return term;
                    }
                    term = beforePath;
                }
                // AbsPath(p) evaluates p with the same node and returns its result unchanged. If p
                // fails, the case falls through.
                if (pathCons == editor_2._consAbsPath_1) {
                    IStrategoTerm absPath = null;
                    absPath = term.getSubterm(0);
                    term = eval_0_1.instance.invoke(context, absPath, node.value);
                    if (term != null) {
                        return term;
                    }
                    term = beforePath;
                }
                // FwdStep(AxisSelf, test) applies test to the node and always answers with a list:
                // [r] when test returns r, and [] when it fails. Once the axis matches, this form
                // never fails.
                if (pathCons == editor_2._consFwdStep_2) {
                    IStrategoTerm selfTest = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
                        selfTest = term.getSubterm(1);
                        term = eval_0_1.instance.invoke(context, selfTest, node.value);
                        if (term == null) {
                            term = editor_2.constNil0;
                            return term;
                        }
                        term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                        return term;
                    }
                    term = beforePath;
                }
                // FwdStep(AxisDescendant, test) runs lifted1127, holding the test, over each
                // direct subterm of the node and joins the results with concat. concat needs each
                // helper result to be a list.
                IStrategoTerm beforeDescendant = term;
                TermReference descendantTest = new TermReference();
                descendantMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisDescendant_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (descendantTest.value == null) {
                                descendantTest.value = term.getSubterm(1);
                            } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
                                break descendantMatch;
                            }
                            if (node.value != null) {
                                // SSL_get_arguments returns the node's subterms as a list, so f(a,
                                // b) gives [a, b].
                                term = context.invokePrimitive("SSL_get_arguments", node.value, Term.NO_STRATEGIES, new IStrategoTerm[]{node.value});
                                lifted1127 descendantMapper = new lifted1127();
                                descendantMapper.test = descendantTest;
                                term = map_1_0.instance.invoke(context, term, descendantMapper);
                                // With no subterms, map over the empty list succeeds with [] and
                                // concat keeps it [], so a leaf node yields an empty result rather
                                // than failure.
                                if (term != null) {
                                    term = concat_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
                term = beforeDescendant;
                IStrategoTerm beforeDescendantOrSelf = term;
                TermReference descendantOrSelfTest = new TermReference();
                // FwdStep(AxisDescendantOrSelf, test) hands the node itself to collect_all with
                // lifted1129. The node, as well as every term inside it, is offered to the helper,
                // and collect_all gathers into one list what the helper returns where it succeeds.
                descendantOrSelfMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (descendantOrSelfTest.value == null) {
                                descendantOrSelfTest.value = term.getSubterm(1);
                            } else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) {
                                break descendantOrSelfMatch;
                            }
                            if (node.value != null) {
                                term = node.value;
                                lifted1129 collector = new lifted1129();
                                collector.test = descendantOrSelfTest;
                                term = collect_all_1_0.instance.invoke(context, term, collector);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
                term = beforeDescendantOrSelf;
                IStrategoTerm beforeChild = term;
                TermReference childTest = new TermReference();
                // FwdStep(AxisChild, test) works on the direct subterms only. filter applies
                // lifted1130 to each of them, keeps what it returns where it succeeds and drops
                // the rest, so a node whose children all fail the helper gives [] rather than
                // failure.
                childMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisChild_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (childTest.value == null) {
                                childTest.value = term.getSubterm(1);
                            } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
                                break childMatch;
                            }
                            if (node.value != null) {
                                term = node.value;
                                IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", term,
                                        Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                                term = children;
                                lifted1130 childFilter = new lifted1130();
                                childFilter.test = childTest;
                                term = filter_1_0.instance.invoke(context, term, childFilter);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
                term = beforeChild;
                IStrategoTerm beforeAxis = term;
                IStrategoConstructor axisStepCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // FwdStep(AxisAnnotation, test) always returns from inside this block once the
                // axis matches. It gives [] when the node has no annotations or is null, [r] when
                // test evaluates to r on the annotations, and [] when that evaluation fails.
                if (axisStepCons == editor_2._consFwdStep_2) {
                    IStrategoTerm annotationTest = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) axis).getConstructor()) {
                        annotationTest = term.getSubterm(1);
                        IStrategoTerm beforeAnnos = term;
                        if (node.value != null) {
                            term = node.value;
                            IStrategoTerm subject = term;
                            // has_annos fails on a node without annotations, and that answers []
                            // straight away.
                            term = has_annos_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = subject;
                                term = editor_2.constNil0;
                                return term;
                            }
                        }
                        // Both a node that has annotations and a null node arrive here. term is
                        // reset to the FwdStep before the annotations are read.
                        term = beforeAnnos;
                        IStrategoTerm annotationQuery = null;
                        term = annotationTest;
                        annotationQuery = annotationTest;
                        if (node.value != null) {
                            // The annotation list itself becomes the node for the test, so a node
                            // carrying annotations a and b gives the test the list [a, b] as its
                            // node.
                            term = get_annotations_0_0.instance.invoke(context, node.value);
                            if (term != null) {
                                term = eval_0_1.instance.invoke(context, annotationQuery, term);
                                if (term != null) {
                                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                                    return term;
                                }
                            }
                        }
                        term = editor_2.constNil0;
                        return term;
                    }
                    term = beforeAxis;
                }
                // FwdStep(AxisChildIndexed(i), _) picks a single subterm of the node by position.
                if (axisStepCons == editor_2._consFwdStep_2) {
                    IStrategoTerm indexTerm = null;
                    IStrategoTerm arguments = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) axis).getConstructor()) {
                        indexTerm = axis.getSubterm(0);
                        if (node.value != null) {
                            term = node.value;
                            IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term,
                                    Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                            arguments = args;
                            // make_int_0_0 turns the index subterm into an integer. If it fails,
                            // the answer is [] rather than failure.
                            term = make_int_0_0.instance.invoke(context, indexTerm);
                            if (term != null) {
                                // index_0_0 takes a (position, list) pair, so the tuple is built
                                // in that order. A position it cannot resolve makes it fail, and
                                // the answer is again [].
                                term = termFactory.makeTuple(new IStrategoTerm[]{term, arguments});
                                term = index_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                                    return term;
                                }
                            }
                            term = editor_2.constNil0;
                            return term;
                        }
                    }
                    // Reached when the axis is not AxisChildIndexed or when node.value is null; a
                    // null node makes this form fall through instead of answering [].
                    term = beforeAxis;
                }
                // Predicate(source, pred) evaluates source from the current node and filters that
                // result with lifted1131, which receives pred through the predicate reference.
                IStrategoTerm beforePredicate = term;
                IStrategoTerm predicateSource = null;
                TermReference predicate = new TermReference();
                predicateMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
                        predicateSource = term.getSubterm(0);
                        if (predicate.value == null) {
                            predicate.value = term.getSubterm(1);
                        } else if (predicate.value != term.getSubterm(1) && !predicate.value.match(term.getSubterm(1))) {
                            break predicateMatch;
                        }
                        term = eval_0_1.instance.invoke(context, predicateSource, node.value);
                        if (term != null) {
                            lifted1131 predicateFilter = new lifted1131();
                            predicateFilter.predicate = predicate;
                            // filter needs a list. It keeps what the helper returns for the
                            // elements it succeeds on, in their original order, so a source result
                            // that is not a list makes the case fall through.
                            term = filter_1_0.instance.invoke(context, term, predicateFilter);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforePredicate;
                // The node tests follow. Each returns a term only when node.value is non-null and
                // the test holds; otherwise the query is restored and the next test is tried.
                IStrategoTerm beforeTest = term;
                IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                if (testCons == editor_2._consNameTest_1) {
                    IStrategoTerm expectedCons = null;
                    expectedCons = term.getSubterm(0);
                    if (node.value != null) {
                        term = node.value;
                        // SSL_get_constructor gives the node's constructor name, so Call(x, y)
                        // gives "Call". It is compared with the NameTest argument first by
                        // identity and then by structural match, and the node, not the name, is
                        // returned.
                        IStrategoTerm actualCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                                new IStrategoTerm[]{term});
                        if (actualCons == expectedCons || expectedCons.match(actualCons)) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                // Wildcard accepts any non-null node and returns it.
                if (testCons == editor_2._consWildcard_0) {
                    if (node.value != null) {
                        term = node.value;
                        return term;
                    }
                    term = beforeTest;
                }
                // ConsTest accepts a node that is neither a string, an int, a tuple nor a list.
                // f(1) passes, while "x", 3, (1, 2) and [1] make the case fall through.
                if (testCons == editor_2._consConsTest_0) {
                    if (node.value != null) {
                        term = node.value;
                        IStrategoTerm subject = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                            // Each failed type test left term null, so the node is put back before
                            // the next test runs.
                            term = subject;
                            IStrategoTerm afterStringTest = term;
                            term = is_int_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = afterStringTest;
                                IStrategoTerm afterIntTest = term;
                                term = is_tuple_0_0.instance.invoke(context, term);
                                if (term == null) {
                                    term = afterIntTest;
                                    IStrategoTerm afterTupleTest = term;
                                    term = is_list_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                        term = afterTupleTest;
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = beforeTest;
                }
                // AnnotationTest succeeds with whatever has_annotation returns for the node, and
                // falls through when that call fails.
                if (testCons == editor_2._consAnnotationTest_0) {
                    if (node.value != null) {
                        term = has_annotation_0_0.instance.invoke(context, node.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                // ListTest, TupleTest, StringTest and IntTest share one shape. The type test runs
                // on the node, and its result is returned when the test holds.
                if (testCons == editor_2._consListTest_0) {
                    if (node.value != null) {
                        term = is_list_0_0.instance.invoke(context, node.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                if (testCons == editor_2._consTupleTest_0) {
                    if (node.value != null) {
                        term = is_tuple_0_0.instance.invoke(context, node.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                if (testCons == editor_2._consStringTest_0) {
                    if (node.value != null) {
                        term = is_string_0_0.instance.invoke(context, node.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                if (testCons == editor_2._consIntTest_0) {
                    if (node.value != null) {
                        term = is_int_0_0.instance.invoke(context, node.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                // The comparisons and arithmetic share one pattern. Both subterms are stored in
                // TermReferences, and a pair of lifted helpers is given those references and the
                // shared node. split applies both helpers to the query term to build a (left,
                // right) pair, and a library operator is then applied to that pair.
                IStrategoTerm beforeEq = term;
                TermReference eqLeft = new TermReference();
                TermReference eqRight = new TermReference();
                eqMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (eqLeft.value == null) {
                            eqLeft.value = term.getSubterm(0);
                        } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
                            break eqMatch;
                        }
                        if (eqRight.value == null) {
                            eqRight.value = term.getSubterm(1);
                        } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
                            break eqMatch;
                        }
                        // The helpers hold the node reference itself rather than its current
                        // value, so they read whatever node this object refers to at the moment
                        // split runs.
                        lifted1133 rightEval = new lifted1133();
                        lifted1132 leftEval = new lifted1132();
                        rightEval.operand = eqRight;
                        rightEval.node = node;
                        leftEval.operand = eqLeft;
                        leftEval.node = node;
                        // split fails if either helper fails, and the Eq case then falls through.
                        // Operands that evaluate to 2 and 2 give the pair (2, 2).
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            // eq succeeds when the two sides are equal terms, and its result is
                            // returned. Unequal sides make Eq fall through to the later cases.
                            term = eq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeEq;
                // Neq builds the same pair and inverts eq. For sides 1 and 2, eq fails and the
                // pair (1, 2) is returned as the success value, while equal sides make the case
                // fall through.
                IStrategoTerm beforeNeq = term;
                TermReference neqLeft = new TermReference();
                TermReference neqRight = new TermReference();
                neqMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (neqLeft.value == null) {
                            neqLeft.value = term.getSubterm(0);
                        } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
                            break neqMatch;
                        }
                        if (neqRight.value == null) {
                            neqRight.value = term.getSubterm(1);
                        } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
                            break neqMatch;
                        }
                        lifted1135 rightEval = new lifted1135();
                        lifted1134 leftEval = new lifted1134();
                        rightEval.operand = neqRight;
                        rightEval.node = node;
                        leftEval.operand = neqLeft;
                        leftEval.node = node;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            IStrategoTerm pair = term;
                            term = eq_0_0.instance.invoke(context, term);
                            // The pair is restored here because the failed eq call left term null.
                            if (term == null) {
                                term = pair;
                                return term;
                            }
                        }
                    }
                }
                term = beforeNeq;
                // Gt applies gt to (left, right), so the left result must be the greater one:
                // sides 5 and 3 succeed, while 3 and 5 make the case fall through.
                IStrategoTerm beforeGt = term;
                TermReference gtLeft = new TermReference();
                TermReference gtRight = new TermReference();
                gtMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (gtLeft.value == null) {
                            gtLeft.value = term.getSubterm(0);
                        } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
                            break gtMatch;
                        }
                        if (gtRight.value == null) {
                            gtRight.value = term.getSubterm(1);
                        } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
                            break gtMatch;
                        }
                        lifted1137 rightEval = new lifted1137();
                        lifted1136 leftEval = new lifted1136();
                        rightEval.operand = gtRight;
                        rightEval.node = node;
                        leftEval.operand = gtLeft;
                        leftEval.node = node;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            term = gt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeGt;
                // Geq uses geq on the same (left, right) order, so sides 4 and 4 succeed.
                IStrategoTerm beforeGeq = term;
                TermReference geqLeft = new TermReference();
                TermReference geqRight = new TermReference();
                geqMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (geqLeft.value == null) {
                            geqLeft.value = term.getSubterm(0);
                        } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
                            break geqMatch;
                        }
                        if (geqRight.value == null) {
                            geqRight.value = term.getSubterm(1);
                        } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
                            break geqMatch;
                        }
                        lifted1139 rightEval = new lifted1139();
                        lifted1138 leftEval = new lifted1138();
                        rightEval.operand = geqRight;
                        rightEval.node = node;
                        leftEval.operand = geqLeft;
                        leftEval.node = node;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            term = geq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeGeq;
                // Lt uses lt with the left side first, so sides 2 and 9 succeed.
                IStrategoTerm beforeLt = term;
                TermReference ltLeft = new TermReference();
                TermReference ltRight = new TermReference();
                ltMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (ltLeft.value == null) {
                            ltLeft.value = term.getSubterm(0);
                        } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
                            break ltMatch;
                        }
                        if (ltRight.value == null) {
                            ltRight.value = term.getSubterm(1);
                        } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
                            break ltMatch;
                        }
                        lifted1141 rightEval = new lifted1141();
                        lifted1140 leftEval = new lifted1140();
                        rightEval.operand = ltRight;
                        rightEval.node = node;
                        leftEval.operand = ltLeft;
                        leftEval.node = node;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            term = lt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeLt;
                // Leq uses leq with the left side first, so sides 3 and 3 succeed while 4 and 3
                // fall through.
                IStrategoTerm beforeLeq = term;
                TermReference leqLeft = new TermReference();
                TermReference leqRight = new TermReference();
                leqMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (leqLeft.value == null) {
                            leqLeft.value = term.getSubterm(0);
                        } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
                            break leqMatch;
                        }
                        if (leqRight.value == null) {
                            leqRight.value = term.getSubterm(1);
                        } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
                            break leqMatch;
                        }
                        lifted1143 rightEval = new lifted1143();
                        lifted1142 leftEval = new lifted1142();
                        rightEval.operand = leqRight;
                        rightEval.node = node;
                        leftEval.operand = leqLeft;
                        leftEval.node = node;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            term = leq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeLeq;
                // Or(l, r) returns the result of l when l succeeds, and evaluates r only when l
                // fails. Both sides run against the same node.
                IStrategoTerm beforeLogic = term;
                IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                if (logicCons == editor_2._consOr_2) {
                    IStrategoTerm left = null;
                    IStrategoTerm right = null;
                    left = term.getSubterm(0);
                    right = term.getSubterm(1);
                    term = eval_0_1.instance.invoke(context, left, node.value);
                    if (term != null) {
                        return term;
                    }
                    term = eval_0_1.instance.invoke(context, right, node.value);
                    if (term != null) {
                        return term;
                    }
                    term = beforeLogic;
                }
                // And(l, r) needs both sides to succeed and returns the result of r. And(Wildcard,
                // IntTest) on node 4 yields 4, while on node "x" it falls through.
                if (logicCons == editor_2._consAnd_2) {
                    IStrategoTerm left = null;
                    IStrategoTerm right = null;
                    left = term.getSubterm(0);
                    right = term.getSubterm(1);
                    term = eval_0_1.instance.invoke(context, left, node.value);
                    if (term != null) {
                        term = eval_0_1.instance.invoke(context, right, node.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeLogic;
                }
                // Minus applies subt to (left, right), subtracting the right result from the left,
                // so 7 and 2 give 5.
                IStrategoTerm beforeMinus = term;
                TermReference minusLeft = new TermReference();
                TermReference minusRight = new TermReference();
                minusMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (minusLeft.value == null) {
                            minusLeft.value = term.getSubterm(0);
                        } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
                            break minusMatch;
                        }
                        if (minusRight.value == null) {
                            minusRight.value = term.getSubterm(1);
                        } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
                            break minusMatch;
                        }
                        lifted1145 rightEval = new lifted1145();
                        lifted1144 leftEval = new lifted1144();
                        rightEval.operand = minusRight;
                        rightEval.node = node;
                        leftEval.operand = minusLeft;
                        leftEval.node = node;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            term = subt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMinus;
                // UMinus(e) reuses the same subtraction. The shared lifted1146 instance supplies
                // the left value from the query term and the helper holding e supplies the right
                // one, so the result is that left value minus e's value.
                IStrategoTerm beforeNegation = term;
                TermReference negated = new TermReference();
                negationMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
                        if (negated.value == null) {
                            negated.value = term.getSubterm(0);
                        } else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) {
                            break negationMatch;
                        }
                        lifted1147 operandEval = new lifted1147();
                        operandEval.operand = negated;
                        operandEval.node = node;
                        term = split_2_0.instance.invoke(context, term, lifted1146.instance, operandEval);
                        if (term != null) {
                            term = subt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeNegation;
                // Plus adds the two results with add, so 2 and 3 give 5.
                IStrategoTerm beforePlus = term;
                TermReference plusLeft = new TermReference();
                TermReference plusRight = new TermReference();
                plusMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (plusLeft.value == null) {
                            plusLeft.value = term.getSubterm(0);
                        } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
                            break plusMatch;
                        }
                        if (plusRight.value == null) {
                            plusRight.value = term.getSubterm(1);
                        } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
                            break plusMatch;
                        }
                        lifted1149 rightEval = new lifted1149();
                        lifted1148 leftEval = new lifted1148();
                        rightEval.operand = plusRight;
                        rightEval.node = node;
                        leftEval.operand = plusLeft;
                        leftEval.node = node;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            term = add_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforePlus;
                // Mul multiplies the two results with mul, so 4 and 3 give 12.
                IStrategoTerm beforeMul = term;
                TermReference mulLeft = new TermReference();
                TermReference mulRight = new TermReference();
                mulMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (mulLeft.value == null) {
                            mulLeft.value = term.getSubterm(0);
                        } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
                            break mulMatch;
                        }
                        if (mulRight.value == null) {
                            mulRight.value = term.getSubterm(1);
                        } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
                            break mulMatch;
                        }
                        lifted1151 rightEval = new lifted1151();
                        lifted1150 leftEval = new lifted1150();
                        rightEval.operand = mulRight;
                        rightEval.node = node;
                        leftEval.operand = mulLeft;
                        leftEval.node = node;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            term = mul_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMul;
                // Div applies div to the pair (left, right), so the left result is the dividend.
                IStrategoTerm beforeDiv = term;
                TermReference divLeft = new TermReference();
                TermReference divRight = new TermReference();
                divMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (divLeft.value == null) {
                            divLeft.value = term.getSubterm(0);
                        } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
                            break divMatch;
                        }
                        if (divRight.value == null) {
                            divRight.value = term.getSubterm(1);
                        } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
                            break divMatch;
                        }
                        lifted1153 rightEval = new lifted1153();
                        lifted1152 leftEval = new lifted1152();
                        rightEval.operand = divRight;
                        rightEval.node = node;
                        leftEval.operand = divLeft;
                        leftEval.node = node;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            term = div_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeDiv;
                // Mod applies mod to (left, right), so 7 and 3 give 1.
                IStrategoTerm beforeMod = term;
                TermReference modLeft = new TermReference();
                TermReference modRight = new TermReference();
                modMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (modLeft.value == null) {
                            modLeft.value = term.getSubterm(0);
                        } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
                            break modMatch;
                        }
                        if (modRight.value == null) {
                            modRight.value = term.getSubterm(1);
                        } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
                            break modMatch;
                        }
                        lifted1155 rightEval = new lifted1155();
                        lifted1154 leftEval = new lifted1154();
                        rightEval.operand = modRight;
                        rightEval.node = node;
                        leftEval.operand = modLeft;
                        leftEval.node = node;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            term = mod_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMod;
                // Union passes the pair of results to union, which works on lists, so both sides
                // must evaluate to lists for the case to succeed.
                IStrategoTerm beforeUnion = term;
                TermReference unionLeft = new TermReference();
                TermReference unionRight = new TermReference();
                unionMatch: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (unionLeft.value == null) {
                            unionLeft.value = term.getSubterm(0);
                        } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
                            break unionMatch;
                        }
                        if (unionRight.value == null) {
                            unionRight.value = term.getSubterm(1);
                        } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
                            break unionMatch;
                        }
                        lifted1157 rightEval = new lifted1157();
                        lifted1156 leftEval = new lifted1156();
                        rightEval.operand = unionRight;
                        rightEval.node = node;
                        leftEval.operand = unionLeft;
                        leftEval.node = node;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            term = union_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeUnion;
                IStrategoTerm beforeLiteral = term;
                // The last constructors handled are the literal forms Literal and Numeric.
                IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                if (literalCons == editor_2._consLiteral_1) {
                    IStrategoTerm literal = null;
                    literal = term.getSubterm(0);
                    // Literal(x) evaluates to x unchanged. Control skips the else branch and
                    // leaves through the final return, so Literal("abc") gives "abc".
                    term = literal;
                } else {
                    // Numeric(n) yields an integer. A non-string n is returned as is, and a string
                    // n is parsed.
                    if (literalCons == editor_2._consNumeric_1) {
                        IStrategoTerm numeral = null;
                        IStrategoTerm number = null;
                        numeral = term.getSubterm(0);
                        term = is_string_0_0.instance.invoke(context, numeral);
                        if (term == null) {
                            term = numeral;
                            number = numeral;
                            term = number;
                            return term;
                        }
                        // string_to_int parses the numeral, so "42" gives 42. A string it cannot
                        // parse, such as "4x", makes it fail, and the query moves on to the
                        // fallback.
                        term = string_to_int_0_0.instance.invoke(context, term);
                        if (term != null) {
                            number = term;
                            term = number;
                            return term;
                        }
                        // The restore makes the fallback below see the query rather than null.
                        term = beforeLiteral;
                    }
                    // Every query that is neither Literal nor a successful Numeric ends in this
                    // fallback. It repeats the opening string, int and Call cases on the restored
                    // query.
                    IStrategoTerm beforeFallbackStringTest = term;
                    IStrategoTerm fallbackString = null;
                    fallbackString = term;
                    term = is_string_0_0.instance.invoke(context, fallbackString);
                    if (term == null) {
                        term = beforeFallbackStringTest;
                        IStrategoTerm beforeFallbackIntTest = term;
                        IStrategoTerm fallbackInt = null;
                        fallbackInt = term;
                        term = is_int_0_0.instance.invoke(context, fallbackInt);
                        if (term == null) {
                            term = beforeFallbackIntTest;
                            IStrategoTerm beforeFallbackCalls = term;
                            IStrategoConstructor fallbackCallCons = term.getTermType() == IStrategoTerm.APPL
                                    ? ((IStrategoAppl) term).getConstructor() : null;
                            // These Call cases check the same names and arguments in the same
                            // order as the ones at the top, with the same outcomes for the same
                            // query.
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "value".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty()
                                            && node.value != null) {
                                        term = node.value;
                                        IStrategoTerm subject = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            return term;
                                        }
                                        term = is_int_0_0.instance.invoke(context, subject);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                }
                                term = beforeFallbackCalls;
                            }
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "term".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty()
                                            && node.value != null) {
                                        term = node.value;
                                        return term;
                                    }
                                }
                                term = beforeFallbackCalls;
                            }
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm operand = null;
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "not".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {
                                        operand = ((IStrategoList) callArgs).head();
                                        IStrategoTerm restArgs = ((IStrategoList) callArgs).tail();
                                        if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                                            IStrategoTerm beforeNot = term;
                                            term = eval_0_1.instance.invoke(context, operand, node.value);
                                            if (term == null) {
                                                term = beforeNot;
                                                return term;
                                            }
                                        }
                                    }
                                }
                                term = beforeFallbackCalls;
                            }
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "true".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty()
                                            && node.value != null) {
                                        term = node.value;
                                        return term;
                                    }
                                }
                                term = beforeFallbackCalls;
                            }
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "false".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    // "false" never succeeds
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {}
                                }
                                term = beforeFallbackCalls;
                            }
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "string-length".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) callArgs).isEmpty()
                                            && node.value != null) {
                                        term = is_string_0_0.instance.invoke(context, node.value);
                                        if (term != null) {
                                            term = explode_string_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                term = length_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    return term;
                                                }
                                            }
                                        }
                                    }
                                }
                                term = beforeFallbackCalls;
                            }
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm operand = null;
                                IStrategoTerm callName = term.getSubterm(0);
                                if (callName.getTermType() == IStrategoTerm.STRING
                                        && "string-length".equals(((IStrategoString) callName).stringValue())) {
                                    IStrategoTerm callArgs = term.getSubterm(1);
                                    if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) callArgs).isEmpty()) {
                                        operand = ((IStrategoList) callArgs).head();
                                        IStrategoTerm restArgs = ((IStrategoList) callArgs).tail();
                                        if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                                            term = eval_0_1.instance.invoke(context, operand, node.value);
                                            if (term != null) {
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    term = explode_string_0_0.instance.invoke(context, term);
                                                    if (term != null) {
                                                        term = length_0_0.instance.invoke(context, term);
                                                        if (term != null) {
                                                            return term;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The single failure exit: no case produced a result, so null is
                            // returned to the caller as failure.
                            return null;
                        }
                        // The fallback int test succeeded, and the int is handed to the shared
                        // return below; the else branch does the same for a string.
                        term = fallbackInt;
                    } else {
                        term = fallbackString;
                    }
                }
            } else {
                // Outer int case: the query was an integer and is returned unchanged.
                term = intInput;
            }
        } else {
            // Outer string case: the query was a string and is returned unchanged.
            term = stringInput;
        }
        // Shared success exit for the string, int and Literal paths; every other case returns from
        // inside its own block.
        return term;
    }
}
