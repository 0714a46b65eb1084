/*
 * Marker interface for the legal screen's view; it declares no members.
 */
package app.daltatix.legal.view

interface LegalView
