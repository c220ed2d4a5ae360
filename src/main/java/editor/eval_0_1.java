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

public class eval_0_1 extends Strategy
{ 
  public static eval_0_1 instance = new eval_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm node) {
    ITermFactory factory = context.getFactory();
    TermReference nodeRef = new TermReference(node);
    context.push("eval_0_1");
    IStrategoTerm result = term;

    // Each alternative either leaves AS0 with its result or restores the input and tries the next one
    AS0: { 
      AS1: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        { 
          IStrategoTerm path = term.getSubterm(0);
          TermReference step = new TermReference();
          if(step.value == null) 
            step.value = term.getSubterm(1);
          else if(step.value != term.getSubterm(1) && !step.value.match(term.getSubterm(1))) break AS1;
          result = invoke(context, path, nodeRef.value);
          if(result != null) 
          { 
            IStrategoTerm nodes = result;
            result = is_list_0_0.instance.invoke(context, result);
            if(result == null) 
            { 
              result = nodes;
              if(step.value != null) 
              { 
                result = invoke(context, step.value, nodes);
                if(result != null) 
                { 
                  break AS0;
                }
              }
            } else 
            { 
              lifted1094 lifted_lifted1094 = new lifted1094();
              lifted_lifted1094.strategy = step;
              result = map_1_0.instance.invoke(context, result, lifted_lifted1094);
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
      IStrategoConstructor cons = null;
      if(term.getTermType() == IStrategoTerm.APPL) cons = ((IStrategoAppl)term).getConstructor();
      if(cons == editor_2._consRootPath_0) 
      { 
        if(nodeRef.value != null) 
        { 
          result = factory.makeListCons(nodeRef.value, (IStrategoList)editor_2.constNil0);
          break AS0;
        }
        result = term;
      }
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
      if(cons == editor_2._consFwdStep_2) 
      { 
        IStrategoTerm axis = term.getSubterm(0);
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
        { 
          IStrategoTerm test = term.getSubterm(1);
          result = invoke(context, test, nodeRef.value);
          if(result == null) 
          { 
            result = editor_2.constNil0;
            break AS0;
          }
          result = factory.makeListCons(result, (IStrategoList)editor_2.constNil0);
          break AS0;
        }
        result = term;
      }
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
              result = context.invokePrimitive("SSL_get_arguments", nodeRef.value, Term.NO_STRATEGIES, new IStrategoTerm[] {nodeRef.value});
              lifted1095 lifted_lifted1095 = new lifted1095();
              lifted_lifted1095.strategy = descendantTest;
              result = map_1_0.instance.invoke(context, result, lifted_lifted1095);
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
              lifted1097 lifted_lifted1097 = new lifted1097();
              lifted_lifted1097.strategy = descendantOrSelfTest;
              result = collect_all_1_0.instance.invoke(context, result, lifted_lifted1097);
              if(result != null) 
              { 
                break AS0;
              }
            }
          }
        }
      }
      result = term;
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
              result = context.invokePrimitive("SSL_get_arguments", result, Term.NO_STRATEGIES, new IStrategoTerm[] {result});
              lifted1098 lifted_lifted1098 = new lifted1098();
              lifted_lifted1098.strategy = childTest;
              result = filter_1_0.instance.invoke(context, result, lifted_lifted1098);
              if(result != null) 
              { 
                break AS0;
              }
            }
          }
        }
      }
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
      if(cons == editor_2._consFwdStep_2) 
      { 
        IStrategoTerm axis = term.getSubterm(0);
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
        { 
          IStrategoTerm position = axis.getSubterm(0);
          if(nodeRef.value != null) 
          { 
            IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", nodeRef.value, Term.NO_STRATEGIES, new IStrategoTerm[] {nodeRef.value});
            result = make_int_0_0.instance.invoke(context, position);
            if(result != null) 
            { 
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
      TermReference predicate = new TermReference();
      AS5: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
        { 
          IStrategoTerm path = term.getSubterm(0);
          if(predicate.value == null) 
            predicate.value = term.getSubterm(1);
          else if(predicate.value != term.getSubterm(1) && !predicate.value.match(term.getSubterm(1))) break AS5;
          result = invoke(context, path, nodeRef.value);
          if(result != null) 
          { 
            lifted1099 lifted_lifted1099 = new lifted1099();
            lifted_lifted1099.strategy = predicate;
            result = filter_1_0.instance.invoke(context, result, lifted_lifted1099);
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
      if(cons == editor_2._consNameTest_1) 
      { 
        IStrategoTerm name = term.getSubterm(0);
        if(nodeRef.value != null) 
        { 
          result = nodeRef.value;
          IStrategoTerm constructorName = context.invokePrimitive("SSL_get_constructor", result, Term.NO_STRATEGIES, new IStrategoTerm[] {result});
          if(constructorName == name || name.match(constructorName))
          { 
            break AS0;
          }
        }
        result = term;
      }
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
          lifted1101 lifted_lifted1101 = new lifted1101();
          lifted1100 lifted_lifted1100 = new lifted1100();
          lifted_lifted1101.strategy = eqRight;
          lifted_lifted1101.argument = nodeRef;
          lifted_lifted1100.strategy = eqLeft;
          lifted_lifted1100.argument = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted_lifted1100, lifted_lifted1101);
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
          lifted1103 lifted_lifted1103 = new lifted1103();
          lifted1102 lifted_lifted1102 = new lifted1102();
          lifted_lifted1103.strategy = neqRight;
          lifted_lifted1103.argument = nodeRef;
          lifted_lifted1102.strategy = neqLeft;
          lifted_lifted1102.argument = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted_lifted1102, lifted_lifted1103);
          if(result != null) 
          { 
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
          lifted1105 lifted_lifted1105 = new lifted1105();
          lifted1104 lifted_lifted1104 = new lifted1104();
          lifted_lifted1105.strategy = gtRight;
          lifted_lifted1105.argument = nodeRef;
          lifted_lifted1104.strategy = gtLeft;
          lifted_lifted1104.argument = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted_lifted1104, lifted_lifted1105);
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
          lifted1107 lifted_lifted1107 = new lifted1107();
          lifted1106 lifted_lifted1106 = new lifted1106();
          lifted_lifted1107.j_575 = geqRight;
          lifted_lifted1107.f_681 = nodeRef;
          lifted_lifted1106.strategy = geqLeft;
          lifted_lifted1106.argument = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted_lifted1106, lifted_lifted1107);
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
          lifted1109 lifted_lifted1109 = new lifted1109();
          lifted1108 lifted_lifted1108 = new lifted1108();
          lifted_lifted1109.e_575 = ltRight;
          lifted_lifted1109.f_681 = nodeRef;
          lifted_lifted1108.d_575 = ltLeft;
          lifted_lifted1108.f_681 = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted_lifted1108, lifted_lifted1109);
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
          lifted1111 lifted_lifted1111 = new lifted1111();
          lifted1110 lifted_lifted1110 = new lifted1110();
          lifted_lifted1111.z_574 = leqRight;
          lifted_lifted1111.f_681 = nodeRef;
          lifted_lifted1110.y_574 = leqLeft;
          lifted_lifted1110.f_681 = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted_lifted1110, lifted_lifted1111);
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
      if(cons == editor_2._consOr_2) 
      { 
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        result = invoke(context, left, nodeRef.value);
        if(result != null) 
        { 
          break AS0;
        }
        result = invoke(context, right, nodeRef.value);
        if(result != null) 
        { 
          break AS0;
        }
        result = term;
      }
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
          lifted1113 lifted_lifted1113 = new lifted1113();
          lifted1112 lifted_lifted1112 = new lifted1112();
          lifted_lifted1113.j_574 = minusRight;
          lifted_lifted1113.f_681 = nodeRef;
          lifted_lifted1112.i_574 = minusLeft;
          lifted_lifted1112.f_681 = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted_lifted1112, lifted_lifted1113);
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
      TermReference negated = new TermReference();
      AS13: { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
        { 
          if(negated.value == null) 
            negated.value = term.getSubterm(0);
          else if(negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) break AS13;
          lifted1115 lifted_lifted1115 = new lifted1115();
          lifted_lifted1115.e_574 = negated;
          lifted_lifted1115.f_681 = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted1114.instance, lifted_lifted1115);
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
          lifted1117 lifted_lifted1117 = new lifted1117();
          lifted1116 lifted_lifted1116 = new lifted1116();
          lifted_lifted1117.a_574 = plusRight;
          lifted_lifted1117.f_681 = nodeRef;
          lifted_lifted1116.z_573 = plusLeft;
          lifted_lifted1116.f_681 = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted_lifted1116, lifted_lifted1117);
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
          lifted1119 lifted_lifted1119 = new lifted1119();
          lifted1118 lifted_lifted1118 = new lifted1118();
          lifted_lifted1119.v_573 = mulRight;
          lifted_lifted1119.f_681 = nodeRef;
          lifted_lifted1118.u_573 = mulLeft;
          lifted_lifted1118.f_681 = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted_lifted1118, lifted_lifted1119);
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
          lifted1121 lifted_lifted1121 = new lifted1121();
          lifted1120 lifted_lifted1120 = new lifted1120();
          lifted_lifted1121.q_573 = divRight;
          lifted_lifted1121.f_681 = nodeRef;
          lifted_lifted1120.p_573 = divLeft;
          lifted_lifted1120.f_681 = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted_lifted1120, lifted_lifted1121);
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
          lifted1123 lifted_lifted1123 = new lifted1123();
          lifted1122 lifted_lifted1122 = new lifted1122();
          lifted_lifted1123.l_573 = modRight;
          lifted_lifted1123.f_681 = nodeRef;
          lifted_lifted1122.k_573 = modLeft;
          lifted_lifted1122.f_681 = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted_lifted1122, lifted_lifted1123);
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
          lifted1125 lifted_lifted1125 = new lifted1125();
          lifted1124 lifted_lifted1124 = new lifted1124();
          lifted_lifted1125.g_573 = unionRight;
          lifted_lifted1125.f_681 = nodeRef;
          lifted_lifted1124.f_573 = unionLeft;
          lifted_lifted1124.f_681 = nodeRef;
          result = split_2_0.instance.invoke(context, term, lifted_lifted1124, lifted_lifted1125);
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
      if(cons == editor_2._consLiteral_1) 
      { 
        result = term.getSubterm(0);
      } else 
      { 
        if(cons == editor_2._consNumeric_1) 
        { 
          IStrategoTerm number = term.getSubterm(0);
          result = is_string_0_0.instance.invoke(context, number);
          if(result == null) 
          { 
            result = number;
            break AS0;
          }
          result = string_to_int_0_0.instance.invoke(context, result);
          if(result != null) 
          { 
            break AS0;
          }
          result = term;
        }
        eval_0_1_fragment_0 fragment = new eval_0_1_fragment_0();
        fragment.f_681 = nodeRef;
        result = fragment.invoke(context, term);
        if(result == null) { context.popOnFailure(); return null; }
      }
    }
    context.popOnSuccess();
    return result;

  }
  
}
