/*
 * Evaluates a path-and-expression language over Stratego terms: the strategy receives an
 * expression term and a context node, and returns the nodes or values that expression denotes, or
 * null when it fails. One invoke dispatches on the expression's constructor through a chain of
 * labelled blocks, trying each alternative in turn and leaving at the first success.
 * Sub-expressions are evaluated by recursive calls to invoke, and by lifted helper strategies that
 * read the current node and an operand from shared TermReference objects while library combinators
 * such as map, filter, split and collect-all apply them. Every return goes through the context's
 * call stack: push on entry, then popOnSuccess or popOnFailure on exit. Expressions that no
 * earlier alternative resolves are handed to a fragment strategy, whose outcome becomes the
 * result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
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
 * Takes no strategy arguments and one term argument, the context node, which invoke receives
 * separately from the current term, the expression being evaluated.
 */
public class eval_0_1 extends Strategy
{ 
  /**
   * Shared instance used to invoke this evaluator; invoke keeps all its state in locals, so calls
   * through it do not share data.
   */
  public static eval_0_1 instance = new eval_0_1();

  /**
   * Returns the evaluated result, or null on failure. Alternatives guarded by a null check on the
   * node are skipped when no node is given, so for a null node only the others can succeed.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm node) {
    // The factory builds the singleton lists and index tuples returned by several alternatives
    // below.
    ITermFactory factory = context.getFactory();
    // Wraps node in a reference so the lifted helpers created below read the same node as this
    // call does.
    TermReference nodeRef = new TermReference(node);
    // Pushes a frame on the context's trace; both exits below pair it with popOnSuccess or
    // popOnFailure, so any new return must do the same.
    context.push("eval_0_1");
    // result is reset to term before each alternative, since a failed alternative leaves null or a
    // partial value in it.
    IStrategoTerm result = term;

    // Each alternative either leaves AS0 with its result or restores the input and tries the next one
    AS0: { 
      AS1: { 
        // Step(path, step): evaluates path against the node, then applies step to what it yields.
        // If this alternative fails, none of the later constructor checks match Step, so the
        // expression ends up at the fragment strategy.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        { 
          IStrategoTerm path = term.getSubterm(0);
          // Holds the step expression for the lifted mapper; it must be bound before map runs,
          // since the mapper reads it from this reference.
          TermReference step = new TermReference();
          if(step.value == null) 
            step.value = term.getSubterm(1);
          else if(step.value != term.getSubterm(1) && !step.value.match(term.getSubterm(1))) break AS1;
          // Recursive call with the path as the expression and the same context node.
          result = invoke(context, path, nodeRef.value);
          if(result != null) 
          { 
            IStrategoTerm nodes = result;
            // Splits on whether the path yielded a list or a single term; is_list gives null for a
            // non-list, and nodes keeps the path result because result is overwritten here.
            result = is_list_0_0.instance.invoke(context, result);
            if(result == null) 
            { 
              result = nodes;
              if(step.value != null) 
              { 
                // Single-term case: the step is evaluated with the path's result as its context
                // node, and the step's result is returned as it is.
                result = invoke(context, step.value, nodes);
                if(result != null) 
                { 
                  break AS0;
                }
              }
            } else 
            { 
              // List case: map applies the mapper to every node and fails if any application
              // fails; concat then flattens the per-node lists, e.g. [[a], [], [b, c]] becomes [a,
              // b, c].
              lifted1094 stepMapper = new lifted1094();
              stepMapper.step = step;
              result = map_1_0.instance.invoke(context, result, stepMapper);
              if(result != null) 
              { 
                result = concat_0_0.instance.invoke(context, result);
                if(result != null) 
                { 
                  break AS0;
                }
              }
            }
          }
        }
      }
      // Restores the input and reads its constructor once; each plain if-block below compares
      // against it and resets result to term when its constructor matched but evaluation failed.
      result = term;
      IStrategoConstructor cons = null;
      if(term.getTermType() == IStrategoTerm.APPL) cons = ((IStrategoAppl)term).getConstructor();
      // RootPath: yields the context node as a one-element list, [node]; with no node it does not
      // succeed here.
      if(cons == editor_2._consRootPath_0) 
      { 
        if(nodeRef.value != null) 
        { 
          // constNil0 is the shared empty list; consing the node onto it builds the singleton.
          result = factory.makeListCons(nodeRef.value, (IStrategoList)editor_2.constNil0);
          break AS0;
        }
        result = term;
      }
      // AbsPath(path): returns the result of evaluating path against the same node, unchanged.
      if(cons == editor_2._consAbsPath_1) 
      { 
        IStrategoTerm path = term.getSubterm(0);
        result = invoke(context, path, nodeRef.value);
        if(result != null) 
        { 
          break AS0;
        }
        result = term;
      }
      // FwdStep on the self axis: evaluates the node test against the node and wraps a success as
      // [result].
      if(cons == editor_2._consFwdStep_2) 
      { 
        IStrategoTerm axis = term.getSubterm(0);
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
        { 
          IStrategoTerm test = term.getSubterm(1);
          result = invoke(context, test, nodeRef.value);
          if(result == null) 
          { 
            // A failing test yields the empty list rather than null, so on this axis the step
            // itself always succeeds and only the match set is empty.
            result = editor_2.constNil0;
            break AS0;
          }
          result = factory.makeListCons(result, (IStrategoList)editor_2.constNil0);
          break AS0;
        }
        // Reached only for a FwdStep on another axis; each following block tests for one axis.
        result = term;
      }
      // Descendant axis: lists the node's direct arguments, maps the lifted helper holding the
      // test over them and concatenates the per-child lists into one.
      TermReference descendantTest = new TermReference();
      AS2: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        { 
          IStrategoTerm axis = term.getSubterm(0);
          if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor())
          { 
            if(descendantTest.value == null) 
              descendantTest.value = term.getSubterm(1);
            else if(descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) break AS2;
            if(nodeRef.value != null) 
            { 
              // A node with no arguments gives an empty list, so map and concat yield [] and the
              // alternative succeeds with no nodes.
              result = context.invokePrimitive("SSL_get_arguments", nodeRef.value, Term.NO_STRATEGIES, new IStrategoTerm[] {nodeRef.value});
              lifted1095 descendantMapper = new lifted1095();
              descendantMapper.test = descendantTest;
              // map fails as a whole if the helper fails on any single child, which sends the
              // expression on to the later alternatives.
              result = map_1_0.instance.invoke(context, result, descendantMapper);
              if(result != null) 
              { 
                result = concat_0_0.instance.invoke(context, result);
                if(result != null) 
                { 
                  break AS0;
                }
              }
            }
          }
        }
      }
      result = term;
      // Descendant-or-self axis: collect_all walks the node and all of its subterms, gathering the
      // lifted helper's results into one list, so the node itself can appear in the result.
      TermReference descendantOrSelfTest = new TermReference();
      AS3: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        { 
          IStrategoTerm axis = term.getSubterm(0);
          if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor())
          { 
            if(descendantOrSelfTest.value == null) 
              descendantOrSelfTest.value = term.getSubterm(1);
            else if(descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) break AS3;
            if(nodeRef.value != null) 
            { 
              result = nodeRef.value;
              lifted1097 collector = new lifted1097();
              collector.test = descendantOrSelfTest;
              result = collect_all_1_0.instance.invoke(context, result, collector);
              if(result != null) 
              { 
                break AS0;
              }
            }
          }
        }
      }
      result = term;
      // Child axis: lists the node's direct arguments and keeps, in order, the helper's result for
      // each child where it succeeds.
      TermReference childTest = new TermReference();
      AS4: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        { 
          IStrategoTerm axis = term.getSubterm(0);
          if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor())
          { 
            if(childTest.value == null) 
              childTest.value = term.getSubterm(1);
            else if(childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) break AS4;
            if(nodeRef.value != null) 
            { 
              result = nodeRef.value;
              // Same argument listing as on the descendant axis, but the children are filtered,
              // not mapped, so a child whose test fails is dropped instead of failing the whole
              // step.
              result = context.invokePrimitive("SSL_get_arguments", result, Term.NO_STRATEGIES, new IStrategoTerm[] {result});
              lifted1098 childFilter = new lifted1098();
              childFilter.test = childTest;
              result = filter_1_0.instance.invoke(context, result, childFilter);
              if(result != null) 
              { 
                break AS0;
              }
            }
          }
        }
      }
      // Annotation axis: a node without annotations yields []; otherwise the test is evaluated
      // against the annotation list and a success is wrapped as [result]. Every path through this
      // block ends in break AS0, so this axis never fails, and with no node it yields [].
      result = term;
      cons = null;
      if(term.getTermType() == IStrategoTerm.APPL) cons = ((IStrategoAppl)term).getConstructor();
      if(cons == editor_2._consFwdStep_2) 
      { 
        IStrategoTerm axis = term.getSubterm(0);
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor())
        { 
          IStrategoTerm test = term.getSubterm(1);
          if(nodeRef.value != null) 
          { 
            result = has_annos_0_0.instance.invoke(context, nodeRef.value);
            if(result == null) 
            { 
              result = editor_2.constNil0;
              break AS0;
            }
          }
          if(nodeRef.value != null) 
          { 
            result = get_annotations_0_0.instance.invoke(context, nodeRef.value);
            if(result != null) 
            { 
              // The whole annotation list, not a single annotation, is the context node handed to
              // the test.
              result = invoke(context, test, result);
              if(result != null) 
              { 
                result = factory.makeListCons(result, (IStrategoList)editor_2.constNil0);
                break AS0;
              }
            }
          }
          result = editor_2.constNil0;
          break AS0;
        }
        result = term;
      }
      // ChildIndexed(position) axis: converts the position with make_int, selects that child with
      // index from the (position, children) tuple and returns it as a one-element list. A failed
      // conversion or an index with no element yields [] instead; with no node the block falls
      // through.
      if(cons == editor_2._consFwdStep_2) 
      { 
        IStrategoTerm axis = term.getSubterm(0);
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
        { 
          // The position sits inside the axis term; the step's second argument is not read on this
          // axis.
          IStrategoTerm position = axis.getSubterm(0);
          if(nodeRef.value != null) 
          { 
            IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", nodeRef.value, Term.NO_STRATEGIES, new IStrategoTerm[] {nodeRef.value});
            result = make_int_0_0.instance.invoke(context, position);
            if(result != null) 
            { 
              // index takes the position first and the list second, e.g. (2, [a, b, c]) selects
              // the element at position 2.
              result = factory.makeTuple(new IStrategoTerm[] {result, children});
              result = index_0_0.instance.invoke(context, result);
              if(result != null) 
              { 
                result = factory.makeListCons(result, (IStrategoList)editor_2.constNil0);
                break AS0;
              }
            }
            result = editor_2.constNil0;
            break AS0;
          }
        }
        result = term;
      }
      // Predicate(path, predicate): evaluates path against the node, then keeps only the results
      // for which the lifted helper holding the predicate succeeds.
      TermReference predicate = new TermReference();
      AS5: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
        { 
          IStrategoTerm path = term.getSubterm(0);
          if(predicate.value == null) 
            predicate.value = term.getSubterm(1);
          else if(predicate.value != term.getSubterm(1) && !predicate.value.match(term.getSubterm(1))) break AS5;
          // The path result must be a list here, since filter walks it element by element.
          result = invoke(context, path, nodeRef.value);
          if(result != null) 
          { 
            lifted1099 predicateFilter = new lifted1099();
            predicateFilter.predicate = predicate;
            result = filter_1_0.instance.invoke(context, result, predicateFilter);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      result = term;
      cons = null;
      if(term.getTermType() == IStrategoTerm.APPL) cons = ((IStrategoAppl)term).getConstructor();
      // NameTest(name): succeeds with the node itself when the node's constructor name equals
      // name, compared first by identity and then structurally; otherwise it falls through.
      if(cons == editor_2._consNameTest_1) 
      { 
        IStrategoTerm name = term.getSubterm(0);
        if(nodeRef.value != null) 
        { 
          result = nodeRef.value;
          // For an application this is the constructor name as a string term, which is what name
          // is matched against.
          IStrategoTerm constructorName = context.invokePrimitive("SSL_get_constructor", result, Term.NO_STRATEGIES, new IStrategoTerm[] {result});
          if(constructorName == name || name.match(constructorName))
          { 
            break AS0;
          }
        }
        result = term;
      }
      // Wildcard matches any present node and returns it unchanged.
      if(cons == editor_2._consWildcard_0) 
      { 
        if(nodeRef.value != null) 
        { 
          result = nodeRef.value;
          break AS0;
        }
        result = term;
      }
      if(cons == editor_2._consConsTest_0) 
      { 
        // Holds only for nodes that are neither string, int, tuple nor list
        if(nodeRef.value != null) 
        { 
          // Each check gives null for a node that is not of its kind, so the node becomes the
          // result only after all four have failed.
          result = is_string_0_0.instance.invoke(context, nodeRef.value);
          if(result == null) 
          { 
            result = is_int_0_0.instance.invoke(context, nodeRef.value);
            if(result == null) 
            { 
              result = is_tuple_0_0.instance.invoke(context, nodeRef.value);
              if(result == null) 
              { 
                result = is_list_0_0.instance.invoke(context, nodeRef.value);
                if(result == null) 
                { 
                  result = nodeRef.value;
                  break AS0;
                }
              }
            }
          }
        }
        result = term;
      }
      // AnnotationTest, ListTest, TupleTest, StringTest and IntTest each succeed with what the
      // library check returns for the node, and otherwise fall through with result restored.
      if(cons == editor_2._consAnnotationTest_0) 
      { 
        if(nodeRef.value != null) 
        { 
          result = has_annotation_0_0.instance.invoke(context, nodeRef.value);
          if(result != null) 
          { 
            break AS0;
          }
        }
        result = term;
      }
      if(cons == editor_2._consListTest_0) 
      { 
        if(nodeRef.value != null) 
        { 
          result = is_list_0_0.instance.invoke(context, nodeRef.value);
          if(result != null) 
          { 
            break AS0;
          }
        }
        result = term;
      }
      if(cons == editor_2._consTupleTest_0) 
      { 
        if(nodeRef.value != null) 
        { 
          result = is_tuple_0_0.instance.invoke(context, nodeRef.value);
          if(result != null) 
          { 
            break AS0;
          }
        }
        result = term;
      }
      if(cons == editor_2._consStringTest_0) 
      { 
        if(nodeRef.value != null) 
        { 
          result = is_string_0_0.instance.invoke(context, nodeRef.value);
          if(result != null) 
          { 
            break AS0;
          }
        }
        result = term;
      }
      if(cons == editor_2._consIntTest_0) 
      { 
        if(nodeRef.value != null) 
        { 
          result = is_int_0_0.instance.invoke(context, nodeRef.value);
          if(result != null) 
          { 
            break AS0;
          }
        }
        result = term;
      }
      // Eq(left, right): split runs the two lifted helpers to build a (left value, right value)
      // pair, and eq succeeds only when both values are equal terms; either helper failing makes
      // the alternative fail.
      TermReference eqLeft = new TermReference();
      TermReference eqRight = new TermReference();
      AS6: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(eqLeft.value == null) 
            eqLeft.value = term.getSubterm(0);
          else if(eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) break AS6;
          if(eqRight.value == null) 
            eqRight.value = term.getSubterm(1);
          else if(eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) break AS6;
          // The helpers get distinct operand references but share nodeRef, so both sides are
          // evaluated against the same context node.
          lifted1101 rightEval = new lifted1101();
          lifted1100 leftEval = new lifted1100();
          rightEval.operand = eqRight;
          rightEval.node = nodeRef;
          leftEval.operand = eqLeft;
          leftEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, leftEval, rightEval);
          if(result != null) 
          { 
            result = eq_0_0.instance.invoke(context, result);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      result = term;
      // Neq succeeds with the evaluated pair exactly when eq fails on it, e.g. values 1 and 2
      // succeed while 1 and 1 fall through.
      TermReference neqLeft = new TermReference();
      TermReference neqRight = new TermReference();
      AS7: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(neqLeft.value == null) 
            neqLeft.value = term.getSubterm(0);
          else if(neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) break AS7;
          if(neqRight.value == null) 
            neqRight.value = term.getSubterm(1);
          else if(neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) break AS7;
          lifted1103 rightEval = new lifted1103();
          lifted1102 leftEval = new lifted1102();
          rightEval.operand = neqRight;
          rightEval.node = nodeRef;
          leftEval.operand = neqLeft;
          leftEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, leftEval, rightEval);
          if(result != null) 
          { 
            // The pair is kept aside because eq's failure leaves result null; the saved pair
            // becomes the success value.
            IStrategoTerm pair = result;
            result = eq_0_0.instance.invoke(context, result);
            if(result == null) 
            { 
              result = pair;
              break AS0;
            }
          }
        }
      }
      // Gt, Geq, Lt and Leq follow the Eq pattern with gt, geq, lt and leq in place of eq,
      // comparing the left value against the right, e.g. Gt over values 3 and 2 succeeds.
      result = term;
      TermReference gtLeft = new TermReference();
      TermReference gtRight = new TermReference();
      AS8: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(gtLeft.value == null) 
            gtLeft.value = term.getSubterm(0);
          else if(gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) break AS8;
          if(gtRight.value == null) 
            gtRight.value = term.getSubterm(1);
          else if(gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) break AS8;
          lifted1105 rightEval = new lifted1105();
          lifted1104 leftEval = new lifted1104();
          rightEval.operand = gtRight;
          rightEval.node = nodeRef;
          leftEval.operand = gtLeft;
          leftEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, leftEval, rightEval);
          if(result != null) 
          { 
            result = gt_0_0.instance.invoke(context, result);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      result = term;
      TermReference geqLeft = new TermReference();
      TermReference geqRight = new TermReference();
      AS9: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(geqLeft.value == null) 
            geqLeft.value = term.getSubterm(0);
          else if(geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) break AS9;
          if(geqRight.value == null) 
            geqRight.value = term.getSubterm(1);
          else if(geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) break AS9;
          lifted1107 rightEval = new lifted1107();
          lifted1106 leftEval = new lifted1106();
          rightEval.operand = geqRight;
          rightEval.node = nodeRef;
          leftEval.operand = geqLeft;
          leftEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, leftEval, rightEval);
          if(result != null) 
          { 
            result = geq_0_0.instance.invoke(context, result);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      result = term;
      TermReference ltLeft = new TermReference();
      TermReference ltRight = new TermReference();
      AS10: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(ltLeft.value == null) 
            ltLeft.value = term.getSubterm(0);
          else if(ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) break AS10;
          if(ltRight.value == null) 
            ltRight.value = term.getSubterm(1);
          else if(ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) break AS10;
          lifted1109 rightEval = new lifted1109();
          lifted1108 leftEval = new lifted1108();
          rightEval.operand = ltRight;
          rightEval.node = nodeRef;
          leftEval.operand = ltLeft;
          leftEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, leftEval, rightEval);
          if(result != null) 
          { 
            result = lt_0_0.instance.invoke(context, result);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      result = term;
      TermReference leqLeft = new TermReference();
      TermReference leqRight = new TermReference();
      AS11: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(leqLeft.value == null) 
            leqLeft.value = term.getSubterm(0);
          else if(leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) break AS11;
          if(leqRight.value == null) 
            leqRight.value = term.getSubterm(1);
          else if(leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) break AS11;
          lifted1111 rightEval = new lifted1111();
          lifted1110 leftEval = new lifted1110();
          rightEval.operand = leqRight;
          rightEval.node = nodeRef;
          leftEval.operand = leqLeft;
          leftEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, leftEval, rightEval);
          if(result != null) 
          { 
            result = leq_0_0.instance.invoke(context, result);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      result = term;
      cons = null;
      if(term.getTermType() == IStrategoTerm.APPL) cons = ((IStrategoAppl)term).getConstructor();
      // Or(left, right): the right side is evaluated only when the left fails, and the first
      // success is returned as it is.
      if(cons == editor_2._consOr_2) 
      { 
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        result = invoke(context, left, nodeRef.value);
        if(result != null) 
        { 
          break AS0;
        }
        // The right side gets the original node, not anything produced by the failed left side.
        result = invoke(context, right, nodeRef.value);
        if(result != null) 
        { 
          break AS0;
        }
        result = term;
      }
      // And(left, right): both sides are evaluated against the same node, left first; the result
      // is the right side's value and the left value is discarded.
      if(cons == editor_2._consAnd_2) 
      { 
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        result = invoke(context, left, nodeRef.value);
        if(result != null) 
        { 
          result = invoke(context, right, nodeRef.value);
          if(result != null) 
          { 
            break AS0;
          }
        }
        result = term;
      }
      // Minus, Plus, Mul, Div and Mod follow the same split-then-combine pattern with subt, add,
      // mul, div and mod; the left value is the pair's first element, so Minus over values 7 and 2
      // gives subt of (7, 2), which is 5.
      TermReference minusLeft = new TermReference();
      TermReference minusRight = new TermReference();
      AS12: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(minusLeft.value == null) 
            minusLeft.value = term.getSubterm(0);
          else if(minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) break AS12;
          if(minusRight.value == null) 
            minusRight.value = term.getSubterm(1);
          else if(minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) break AS12;
          lifted1113 rightEval = new lifted1113();
          lifted1112 leftEval = new lifted1112();
          rightEval.operand = minusRight;
          rightEval.node = nodeRef;
          leftEval.operand = minusLeft;
          leftEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, leftEval, rightEval);
          if(result != null) 
          { 
            result = subt_0_0.instance.invoke(context, result);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      result = term;
      // UMinus(operand): the pair's first element comes from the shared lifted1114 instance and
      // its second from evaluating the operand, and subt subtracts the second from the first.
      TermReference negated = new TermReference();
      AS13: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
        { 
          if(negated.value == null) 
            negated.value = term.getSubterm(0);
          else if(negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) break AS13;
          lifted1115 operandEval = new lifted1115();
          operandEval.operand = negated;
          operandEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted1114.instance, operandEval);
          if(result != null) 
          { 
            result = subt_0_0.instance.invoke(context, result);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      result = term;
      TermReference plusLeft = new TermReference();
      TermReference plusRight = new TermReference();
      AS14: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(plusLeft.value == null) 
            plusLeft.value = term.getSubterm(0);
          else if(plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) break AS14;
          if(plusRight.value == null) 
            plusRight.value = term.getSubterm(1);
          else if(plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) break AS14;
          lifted1117 rightEval = new lifted1117();
          lifted1116 leftEval = new lifted1116();
          rightEval.operand = plusRight;
          rightEval.node = nodeRef;
          leftEval.operand = plusLeft;
          leftEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, leftEval, rightEval);
          if(result != null) 
          { 
            result = add_0_0.instance.invoke(context, result);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      result = term;
      TermReference mulLeft = new TermReference();
      TermReference mulRight = new TermReference();
      AS15: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(mulLeft.value == null) 
            mulLeft.value = term.getSubterm(0);
          else if(mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) break AS15;
          if(mulRight.value == null) 
            mulRight.value = term.getSubterm(1);
          else if(mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) break AS15;
          lifted1119 rightEval = new lifted1119();
          lifted1118 leftEval = new lifted1118();
          rightEval.operand = mulRight;
          rightEval.node = nodeRef;
          leftEval.operand = mulLeft;
          leftEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, leftEval, rightEval);
          if(result != null) 
          { 
            result = mul_0_0.instance.invoke(context, result);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      result = term;
      TermReference divLeft = new TermReference();
      TermReference divRight = new TermReference();
      AS16: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(divLeft.value == null) 
            divLeft.value = term.getSubterm(0);
          else if(divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) break AS16;
          if(divRight.value == null) 
            divRight.value = term.getSubterm(1);
          else if(divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) break AS16;
          lifted1121 rightEval = new lifted1121();
          lifted1120 leftEval = new lifted1120();
          rightEval.operand = divRight;
          rightEval.node = nodeRef;
          leftEval.operand = divLeft;
          leftEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, leftEval, rightEval);
          if(result != null) 
          { 
            result = div_0_0.instance.invoke(context, result);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      result = term;
      TermReference modLeft = new TermReference();
      TermReference modRight = new TermReference();
      AS17: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(modLeft.value == null) 
            modLeft.value = term.getSubterm(0);
          else if(modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) break AS17;
          if(modRight.value == null) 
            modRight.value = term.getSubterm(1);
          else if(modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) break AS17;
          lifted1123 rightEval = new lifted1123();
          lifted1122 leftEval = new lifted1122();
          rightEval.operand = modRight;
          rightEval.node = nodeRef;
          leftEval.operand = modLeft;
          leftEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, leftEval, rightEval);
          if(result != null) 
          { 
            result = mod_0_0.instance.invoke(context, result);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      // Union(left, right): evaluates both sides against the node and combines the two resulting
      // lists with union_0_0.
      result = term;
      TermReference unionLeft = new TermReference();
      TermReference unionRight = new TermReference();
      AS18: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(unionLeft.value == null) 
            unionLeft.value = term.getSubterm(0);
          else if(unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) break AS18;
          if(unionRight.value == null) 
            unionRight.value = term.getSubterm(1);
          else if(unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) break AS18;
          lifted1125 rightEval = new lifted1125();
          lifted1124 leftEval = new lifted1124();
          rightEval.operand = unionRight;
          rightEval.node = nodeRef;
          leftEval.operand = unionLeft;
          leftEval.node = nodeRef;
          result = split_2_0.instance.invoke(context, term, leftEval, rightEval);
          if(result != null) 
          { 
            result = union_0_0.instance.invoke(context, result);
            if(result != null) 
            { 
              break AS0;
            }
          }
        }
      }
      result = term;
      cons = null;
      if(term.getTermType() == IStrategoTerm.APPL) cons = ((IStrategoAppl)term).getConstructor();
      // Literal(value) returns its argument without evaluating it, and this branch cannot fail.
      if(cons == editor_2._consLiteral_1) 
      { 
        result = term.getSubterm(0);
      } else 
      { 
        // Numeric(number): a non-string argument is returned unchanged; a string is converted with
        // string_to_int, e.g. "42" gives 42.
        if(cons == editor_2._consNumeric_1) 
        { 
          IStrategoTerm number = term.getSubterm(0);
          result = is_string_0_0.instance.invoke(context, number);
          if(result == null) 
          { 
            result = number;
            break AS0;
          }
          // A string that does not convert restores result to term and continues to the fragment
          // below, since the Numeric block is not the last step of this branch.
          result = string_to_int_0_0.instance.invoke(context, result);
          if(result != null) 
          { 
            break AS0;
          }
          result = term;
        }
        // Fallback for every non-Literal expression that no earlier alternative resolved,
        // including Numeric strings that fail to convert and matched constructors whose evaluation
        // failed; the fragment shares the node reference, and its failure is the only way this
        // strategy fails.
        eval_0_1_fragment_0 fragment = new eval_0_1_fragment_0();
        fragment.node = nodeRef;
        result = fragment.invoke(context, term);
        // Pops the frame before returning null, keeping the context's trace balanced.
        if(result == null) { context.popOnFailure(); return null; }
      }
    }
    // Every successful alternative arrives here, either by break AS0 or by completing the Literal
    // or fragment branch.
    context.popOnSuccess();
    return result;

  }
  
}
