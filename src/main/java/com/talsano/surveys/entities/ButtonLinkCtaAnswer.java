package com.talsano.surveys.entities;

/** A call to action's button that opens link. */
public class ButtonLinkCtaAnswer extends CtaParams {
    public String link;
}
