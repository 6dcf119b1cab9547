page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
first
  rotate: false
  xy: 0, 0
  size: 854, 480
  orig: 854, 480
  offset: 0, 0
  index: -1
firstTitle
  rotate: false
  xy: 0, 0
  size: 500, 180
  orig: 500, 180
  offset: 0, 0
  index: -1
firstTitleKorea
  rotate: false
  xy: 0, 0
  size: 500, 180
  orig: 500, 180
  offset: 0, 0
  index: -1
firstTitleJapan
  rotate: false
  xy: 0, 0
  size: 500, 180
  orig: 500, 180
  offset: 0, 0
  index: -1
backB
  rotate: false
  xy: 0, 0
  size: 100, 60
  orig: 100, 60
  offset: 0, 0
  index: -1
language
  rotate: false
  xy: 0, 0
  size: 300, 100
  orig: 300, 100
  offset: 0, 0
  index: -1
languageE
  rotate: false
  xy: 0, 0
  size: 200, 80
  orig: 200, 80
  offset: 0, 0
  index: -1
languageF
  rotate: false
  xy: 0, 0
  size: 200, 80
  orig: 200, 80
  offset: 0, 0
  index: -1
languageJ
  rotate: false
  xy: 0, 0
  size: 200, 80
  orig: 200, 80
  offset: 0, 0
  index: -1
languageK
  rotate: false
  xy: 0, 0
  size: 200, 80
  orig: 200, 80
  offset: 0, 0
  index: -1
exit
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
chrome
  rotate: false
  xy: 0, 0
  size: 200, 60
  orig: 200, 60
  offset: 0, 0
  index: -1
button1
  rotate: false
  xy: 0, 0
  size: 300, 100
  orig: 300, 100
  offset: 0, 0
  index: -1
googlePlay
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
nameCreditsE
  rotate: false
  xy: 0, 0
  size: 600, 250
  orig: 600, 250
  offset: 0, 0
  index: -1
nameCreditsF
  rotate: false
  xy: 0, 0
  size: 600, 250
  orig: 600, 250
  offset: 0, 0
  index: -1
